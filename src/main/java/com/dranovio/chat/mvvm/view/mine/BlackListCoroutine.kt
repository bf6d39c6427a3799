/*
 * Loads the blacklist through the user repository on the IO dispatcher, turns the profile loading
 * flag on before the request and off when it ends or fails, and publishes only successful results
 * to the setting state.
 */
package com.dranovio.chat.mvvm.view.mine

import com.dranovio.chat.mvvm.view.mine.setting.BlackListInfo
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.BlackListFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.ShipmentList
import loading.LoadingHelper

internal suspend fun UserViewModel.getBlackList() {
    // flowOn moves only the BlackListFlow work to IO, while the start, error, completion and
    // collect steps stay on the caller's dispatcher.
    flow(BlackListFlow(userRepository))
        .flowOn(Dispatchers.IO)
        .onStart {
            // 开始执行的监听逻辑
            LoadingHelper.setLoading(true,profileState)
        }
        .catch {
            // 发生异常的监听逻辑
            LoadingHelper.setLoading(false,profileState)
        }
        .onCompletion {
            // 完全结束的监听逻辑
            LoadingHelper.setLoading(false,profileState)
        }
        .collect { result ->
            val state = result as? NetworkResult.Success<ShipmentList> ?: return@collect
            // Results that are not a Success are skipped, so notifySettingState keeps its previous
            // value.
            val blackListInfo = BlackListInfo(state.data)
            notifySettingState.value = blackListInfo
        }
}
