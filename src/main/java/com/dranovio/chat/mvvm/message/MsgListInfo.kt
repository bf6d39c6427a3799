package com.dranovio.chat.mvvm.message

import records.CartSection

/**
 * Wraps the loaded message list section as one value.
 */
data class MsgListInfo(val msgList: CartSection)
