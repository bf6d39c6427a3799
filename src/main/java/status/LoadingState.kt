package status

/** state.LoadingState under the name this package's importers use. */
typealias LoadingState = state.LoadingState
