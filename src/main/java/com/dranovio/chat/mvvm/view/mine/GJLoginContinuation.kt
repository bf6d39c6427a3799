/*
 * Runs the GjLoginFlow request on the IO dispatcher and posts a success result's data, wrapped in
 * GJLoginDataInfo, to messageState; the start and completion hooks do nothing.
 */
package com.dranovio.chat.mvvm.view.mine

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.GjLoginFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun UserViewModel.gJLoginContinuation() {
    flow(GjLoginFlow(userRepository))
        .flowOn(Dispatchers.IO)
        .onStart {
        }
        // Errors are swallowed; nothing is posted on failure
        .catch {
        }
        .onCompletion {
        }
        .collectLatest { result ->
            if (result is NetworkResult.Success) {
                // Results other than success are ignored, so messageState keeps its earlier value.
                messageState.value = GJLoginDataInfo(result.data)
            }
        }
}
