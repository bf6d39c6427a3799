package records

/** Match request: columns the action (1 start, 3 retry, 0 cancel), rowsPerPage the match type, sortField the aid, filterText the channel. */
data class ViewOptions(
    var columns: Int = 0,
    var rowsPerPage: Int = 0,
    var sortField: String = "",
    var filterText: String = "",
    var pageIndex: Int = 0
)
