package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.flow.flow
import records.VendorRecord

/**
 * Adds nothing to BaseRepository; login flows call its launchApi and getApi.
 */
class LoginRepository : BaseRepository() {

    /** Login; one result per collection. */
    fun submitRating(loginReq: VendorRecord) = flow {
        LoginFlow(this@LoginRepository, loginReq).collectTo(this)
    }
}
