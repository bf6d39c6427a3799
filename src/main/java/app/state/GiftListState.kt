package app.state

/** Same state as state.GiftListState. */
typealias GiftListState = state.GiftListState
