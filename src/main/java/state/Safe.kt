package state

/** The loading flag under the name the dispatchers use. */
typealias Safe = LoadingState
