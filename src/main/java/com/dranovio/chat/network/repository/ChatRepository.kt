package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository

/**
 * Has no members of its own; all behavior comes from BaseRepository.
 */
class ChatRepository: BaseRepository() {

}
