package results

/** Host detail as the host page view model publishes it (data = the host). */
typealias HostInfoResult = state.HostInfoState
