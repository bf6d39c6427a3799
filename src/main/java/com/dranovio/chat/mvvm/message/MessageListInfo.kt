package com.dranovio.chat.mvvm.message

import records.ListingGroup

/**
 * Wraps a ListingGroup so the message list can be passed as one value.
 */
data class MessageListInfo(val msgListData: ListingGroup) {
    /** The same page under the name MessageRefreshListener reads. */
    val listing: ListingGroup? get() = msgListData
}
