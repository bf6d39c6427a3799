/*
 * Cancels following a host by uid through the repository flow, collected in viewModelScope. An
 * Error result and a Success result both reset the current catalogItem's depth to 0 and republish
 * it in a new HostInfoState; other results leave mutableHostInfo as it is.
 */
package com.dranovio.chat.mvvm.view.match

import androidx.lifecycle.viewModelScope
import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import state.HostInfoState

fun MatchCallViewModel.cancelFollowHostCoroutine(uid: String) {
    viewModelScope.launch {
            repository.cancelFollowHost(uid)
                .onStart {

                }
                .catch {

                }
                .onCompletion {

                }.collect {
                    when (it) {
                        is  NetworkResult.Error -> {
                            // apply changes the existing item in place and returns it; if no host
                            // info is set, null is wrapped instead.
                            val catalogItem = mutableHostInfo.value?.catalogItem.apply {
                                this?.depth = 0
                            }
                            mutableHostInfo.value = HostInfoState(catalogItem)
                        }
                        is  NetworkResult.Success -> {
                            val catalogItem = mutableHostInfo.value?.catalogItem.apply {
                                this?.depth = 0
                            }
                            mutableHostInfo.value = HostInfoState(catalogItem)
                        }
                        else -> {
                        }
                    }

                }
        }
}
