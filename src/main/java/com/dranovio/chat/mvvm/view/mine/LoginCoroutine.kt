/*
 * Sends a login request carrying the given id through the user repository on the IO dispatcher,
 * and publishes a successful response to noticeState wrapped in GLoginDataInfo; other results
 * leave noticeState unchanged.
 */
package com.dranovio.chat.mvvm.view.mine

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.UserLoginFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.LoginRequest

internal suspend fun UserViewModel.gLogin(id: String) {
    val loginRequest = LoginRequest().apply {
        this.id = id
    }
    // The empty catch absorbs exceptions from the request, so a failed login returns normally with
    // no state change.
    flow(UserLoginFlow(userRepository,loginRequest))
        .flowOn(Dispatchers.IO)
        .onStart {
            // 开始执行的监听逻辑
        }
        .catch {
            // 发生异常的监听逻辑
        }
        .onCompletion {
            // 完全结束的监听逻辑
        }
        .collect { result ->
            val state = result as? NetworkResult.Success ?: return@collect
            val noticeInfo = GLoginDataInfo(state.data)
            noticeState.value = noticeInfo
        }
}
