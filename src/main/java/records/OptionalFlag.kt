package records

import app.model.StringBundle

/** Official inbox page: its entries (title, subtitle, hint = banner URL, footer = link URL) and whether more pages follow. */
class OptionalFlag(
    var list: List<StringBundle> = emptyList(),
    var hasMore: Boolean = false
)
