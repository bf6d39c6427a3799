package response

import model.AttentionData

/** Reply carrying a user's relation (AttentionData). */
class AttentionResponse(
    var data: AttentionData? = null
)
