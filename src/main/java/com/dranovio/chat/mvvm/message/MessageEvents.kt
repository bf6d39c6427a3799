package com.dranovio.chat.mvvm.message

/** The delete results under the names the view model's flows post them with. */
typealias DeleteMsgEvent = DeleteMsgInfo
/**
 * Aliases only, so the flows post the Info types themselves.
 */
typealias DeleteMessageItemEvent = DeleteMessageItemInfo

/** The conversation list page as the view model and MessageRefreshListener hold it. */
typealias UserViewModel = MessageListInfo
