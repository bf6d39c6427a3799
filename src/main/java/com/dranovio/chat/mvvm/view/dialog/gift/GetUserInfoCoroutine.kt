/*
 * Collects the repository's user-info flow. Each successful result is copied field by field into
 * AppPrefs and then published on mutableUserInfo as a UserDataInfo. Error results change nothing.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.mine.UserDataInfo
import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun GiftViewModel.getUserInfoCoroutine() {
    userRepository.observeUserInfo()
        .onStart { }
        .onEach { }
        .onCompletion { }
        .collectLatest { result ->
            when (result) {
                is NetworkResult.Error -> {}
                is NetworkResult.Success -> {
                    // AppPrefs is written before the LiveData is set, so an observer woken by
                    // mutableUserInfo already reads the new AppPrefs values.
                    with(result.data) {
                        AppPrefs.uid = aid
                        AppPrefs.nickname = name
                        AppPrefs.head = head
                        AppPrefs.vipLevel = loyaltyYears
                        // Both values come from zip: a zip of 5 gives a balance of 55 and a
                        // maxCount of 5.
                        AppPrefs.balance = zip * 11L
                        AppPrefs.maxCount = zip
                        AppPrefs.limit = creditDays
                        // translate_id is required to be non-null
                        val translateId: String = translate_id
                        mutableUserInfo.value = UserDataInfo(this)
                    }
                }
            }
        }
}
