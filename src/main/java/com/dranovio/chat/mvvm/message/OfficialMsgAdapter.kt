package com.dranovio.chat.mvvm.message

/** The official inbox adapter under the name OfficialMessageFragment uses. */
typealias OfficialMsgAdapter = OfficialMessageAdapter
