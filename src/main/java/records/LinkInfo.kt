package records

/** Web page URL (rel). */
data class LinkInfo(var rel: String = "")
