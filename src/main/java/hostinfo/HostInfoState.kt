package hostinfo

/** Same host-detail state as state.HostInfoState. */
typealias HostInfoState = state.HostInfoState
