package app.state

/** Same state as state.MatchStatus. */
typealias MatchStatus = state.MatchStatus
