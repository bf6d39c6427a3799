package app.hostinfo.item

/** One tile of the host page's received-gift grid: the gift icon and how many were received. */
data class GiftIconItem(val url: String?, val count: Int)
