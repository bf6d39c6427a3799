/*
 * Loads the gift list for one request and publishes it to the view model. A cold flow wraps
 * GetGiftListFlowLambda. The view model's loading flag is raised when collection starts and
 * cleared on completion or error. Only a Success result replaces mutableGiftList.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.network.NetworkResult
import loading.LoadingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.GiftListInfo
import records.UserInfoRequest

class GiftBoardListLambda(
    private val viewModel : GiftViewModel,
    private val req: UserInfoRequest
) {
    suspend fun load() {
        // flowOn moves only the upstream API call to IO. onStart, onCompletion, catch and collect
        // stay in the caller's dispatcher.
        flow<NetworkResult<GiftListInfo>> { GetGiftListFlowLambda(viewModel.repository, req).invoke(this) }
            .flowOn(Dispatchers.IO)
            .onStart {
                LoadingHelper.setLoading(
                    true, viewModel.mutableLoading
                )
            }
            .onCompletion {

                LoadingHelper.setLoading(
                    false, viewModel.mutableLoading
                )

            }
            .catch {
                LoadingHelper.setLoading(
                    false, viewModel.mutableLoading
                )
            }
            .collect {
                // Non-Success results are dropped, leaving the previous list in place.
                if (it is NetworkResult.Success) {
                    viewModel.mutableGiftList.setValue(GiftDataInfo(it.data))
                }
            }
    }
}
