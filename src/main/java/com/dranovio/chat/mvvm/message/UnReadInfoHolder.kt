package com.dranovio.chat.mvvm.message

/** Unread counts as MainViewModel holds them; same as UnReadInfo. */
typealias UnReadInfoHolder = UnReadInfo
