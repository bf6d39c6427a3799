package records

/** Gift catalogue: height the gift id, title the icon URL, subtitle the label, depth the price, summary the quick counts ("1;66;88"), owner the animation URL. */
data class GiftListInfo(var list: List<Gift> = emptyList()) {
    /**
     * One catalogue entry; the icon, label, quick counts and animation URL may be null.
     */
    data class Gift(
        var height: Int = 0,
        var title: String? = null,
        var subtitle: String? = null,
        var depth: Int = 0,
        var summary: String? = null,
        var owner: String? = null
    )
}
