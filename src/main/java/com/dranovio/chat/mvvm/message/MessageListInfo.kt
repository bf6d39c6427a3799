package com.dranovio.chat.mvvm.message

import records.ListingGroup

/**
 * Wraps a ListingGroup so the message list can be passed as one value.
 */
data class MessageListInfo(val msgListData: ListingGroup)
