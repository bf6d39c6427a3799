package records

/** Hot-list page: page is the next point (-1 none). items is the same list as hosts. */
data class TableSection(
    var page: Int = -1,
    var hosts: List<LineRecord> = emptyList()
) {
    /**
     * A getter, so items always reflects the current hosts list.
     */
    val items: List<LineRecord> get() = hosts
}
