package com.dranovio.chat.mvvm.message

import records.CartSection

/**
 * Wraps the loaded message list section as one value.
 */
data class MsgListInfo(val msgList: CartSection) {
    /** The history page the chat screen maps into rows. */
    val page: CartSection.Page? get() = msgList.page
}
