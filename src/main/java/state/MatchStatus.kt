package state

/** Unread messages from the matched user. */
data class MatchStatus(val count: Int)
