/*
 * Reads the default time zone's short name and id plus two stored values, then emits the api
 * user-info result as a cold flow.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.mvvm.common.AppPrefs
import java.util.TimeZone
import kotlinx.coroutines.flow.flow

internal fun UserRepository.UserInfoFlow() = flow {
    // If either time zone lookup throws, an empty string is sent instead of failing the flow.
    val timeZoneName: String = try {
        TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)

    } catch (e: Exception) {

        e.printStackTrace()

        ""

    }

    val timeZoneId: String = try {
        TimeZone.getDefault().id
    } catch (e: Exception) {
        e.printStackTrace()
        ""

    }
    val simOperator: String? = AppPrefs.getSimOperator2()
    emit(launchApi { api.getUserInfo(timeZoneName, timeZoneId, simOperator, AppPrefs.getReferrer()) })
}
