/*
 * Collects the message flow that localRepository returns for argument 1 and branches on whether
 * each emitted NetworkResult is a Success or an Error.
 */
package com.dranovio.chat

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Suspends the caller until the flow completes or fails.
 */
internal suspend fun MainViewModel.runGetMessageList() {
    localRepository.observeMessages(1)
        .onStart {
        }
        .onCompletion { error ->
        }
        .catch {
        }
        .collectLatest {
            when (it) {
                is NetworkResult.Success -> {
                }
                is NetworkResult.Error -> {
                }
            }
        }
}
