/*
 * Asks userRepository to block uid with the given type and collects the resulting flow. On a
 * Success result it copies type into the current host info's price and posts a new HostInfoState,
 * so observers see the change. Any other result is ignored.
 */
package com.dranovio.chat.mvvm.message

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.*
import state.HostInfoState

suspend fun MessageViewModel.messageBlockCoroutine(
    uid: String, type: Int) {
    userRepository.block(uid, type)
        .onStart {
           }
        .catch {

         }.onCompletion {

        }.collect {  result ->
            when (result) {
                is NetworkResult.Success -> {
                    val userInfo = hostInfoState.value?.hostInfo
                    userInfo?.price = type
                    // If hostInfoState holds no value, userInfo is null, so no price is set and a
                    // HostInfoState wrapping null is posted.
                    hostInfoState.postValue(HostInfoState(userInfo))
                }
                else -> {}
            }
        }
}
