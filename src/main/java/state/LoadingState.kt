package state

/**
 * Whether a request is running; view models post it and screens show or hide their loading view.
 */
data class LoadingState(val isLoading: Boolean) {
    /**
     * The same value as isLoading, under the name some screens read.
     */
    val loading: Boolean get() = isLoading
}
