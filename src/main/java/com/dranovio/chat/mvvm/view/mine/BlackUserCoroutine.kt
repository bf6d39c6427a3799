/*
 * Sends a block-user request through the repository flow inside viewModelScope, toggling the
 * loading flag on profileState around it. A successful result is reported to privacySettingState
 * tagged with the list position, while error results and exceptions produce no update.
 */
package com.dranovio.chat.mvvm.view.mine

import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.view.mine.setting.BlackUserInfo
import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import loading.LoadingHelper


/**
 * position is never sent to the repository; it only travels into BlackUserInfo so whoever observes
 * privacySettingState knows which row changed.
 */
fun UserViewModel.black(uid:String, type:Int, position:Int) {
    viewModelScope.launch {
        userRepository.blackUser(uid, type)
            .onStart {
                LoadingHelper.setLoading(true, profileState)
            }
            .catch {
                // Exceptions from the flow are swallowed here, so the coroutine ends quietly with
                // only the loading flag cleared.
                LoadingHelper.setLoading(false, profileState)
            }
            .onCompletion {
                // Runs after catch, so the flag is cleared on both normal and failed completion.
                LoadingHelper.setLoading(false, profileState)
            }
            .collect {
                when (it) {
                    is NetworkResult.Success<*> -> {
                        privacySettingState.setValue(BlackUserInfo(position))
                    }

                    is NetworkResult.Error -> {
                    }

                    else -> {
                    }
                }

            }
    }
}
