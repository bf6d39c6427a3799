package com.dranovio.chat.network.repository

import com.dranovio.chat.mvvm.common.AppPrefs
import kotlinx.coroutines.flow.flow

/**
 * Each call builds a cold flow that emits exactly one launchApi result, so the request only runs
 * when collected.
 */
internal fun UserRepository.UserInfoFlow() = flow {
    // A failed time zone lookup is logged and sent as an empty string instead of aborting the
    // request.
    val key: String = try {
        java.util.TimeZone.getDefault().getDisplayName(false, java.util.TimeZone.SHORT)

    } catch (e: Exception) {

        e.printStackTrace()

        ""

    }

    val id: String = try {
        java.util.TimeZone.getDefault().id
    } catch (e: Exception) {
        e.printStackTrace()
        ""

    }
    val tSor: String? = AppPrefs.getSimOperator2()
    emit(launchApi { api.getUserInfo(key, id, tSor, AppPrefs.getReferrer()) })
}
