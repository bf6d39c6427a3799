package records

/** Partner task list; data is the same list as hits. */
data class SearchResult(var hits: MutableList<CounterState> = mutableListOf()) {
    /**
     * The same list object, so changes made through data also change hits.
     */
    val data: MutableList<CounterState> get() = hits
}
