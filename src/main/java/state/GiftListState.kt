package state

import records.TagList

/** Gifts a host received, as loaded. */
data class GiftListState(val giftList: TagList?)
