package events

/** EventBus event from the match tab: type 1 is free matching, matching true when a search starts, false when the tab returns. */
data class MatchFree1123(val type: Int, val matching: Boolean)
