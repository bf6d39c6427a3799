package com.dranovio.chat.mvvm.message

/** The Messages tab under the name the IM dispatchers use. */
typealias MessageListFragment = MessageFragment
