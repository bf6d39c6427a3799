package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.flow.flow
import records.VendorRecord

/**
 * Login flows call its launchApi and getApi; login runs LoginFlow as a flow.
 */
class LoginRepository : BaseRepository() {

    /** Login; one result per collection. */
    fun login(loginReq: VendorRecord) = flow {
        LoginFlow(this@LoginRepository, loginReq).collectTo(this)
    }
}
