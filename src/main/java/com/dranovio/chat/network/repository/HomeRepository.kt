package com.dranovio.chat.network.repository

/** The home lists (hot, new, follow) are served by the repository the home view models hold. */
typealias HomeRepository = ChatRepository
