package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository

/**
 * Adds nothing to BaseRepository; login flows call its launchApi and getApi.
 */
class LoginRepository : BaseRepository() {

}
