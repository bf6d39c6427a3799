package f2

/** Same host-detail state as state.HostInfoState. */
typealias HostInfoState = state.HostInfoState
