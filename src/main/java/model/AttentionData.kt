package model

/** The relation to a user the chat's more-action sheet shows: blockStatus 1 = blocked. */
class AttentionData(
    var blockStatus: Int = 0
)
