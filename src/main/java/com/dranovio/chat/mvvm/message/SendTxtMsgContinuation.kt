/*
 * Sends a text message for a ShipTo request through SendTxtMsgFlow, shows loadingView while it
 * runs, and publishes a successful result as a SendMsgInfo.
 */
package com.dranovio.chat.mvvm.message

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.SendTxtMsgFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import loading.LoadingHelper
import records.ShipTo

suspend fun MessageViewModel.sendTxtMsg(req:ShipTo){
    // flowOn moves only the upstream SendTxtMsgFlow work to Dispatchers.IO, while onStart, catch
    // and collect below it stay on the caller's dispatcher.
    flow(SendTxtMsgFlow(messageRepository,req)).flowOn(Dispatchers.IO)
        .onStart {
            LoadingHelper.setLoading(true,loadingView)
        }.catch {
            // A thrown error is swallowed here and onCompletion still runs afterwards, so loading
            // is cleared twice on failure.
            LoadingHelper.setLoading(false,loadingView)
        }.onCompletion {
            LoadingHelper.setLoading(false,loadingView)
        }.collect{
            when (it) {
                // errors are ignored here
                is NetworkResult.Error -> {
                    Unit
                }
                is NetworkResult.Success -> {
                    sendMsgLiveData.setValue(SendMsgInfo(it.data))
                }
            }

        }

}
