/*
 * Requests a pay page address for a DeliveryRecord and, on success, opens it in a
 * BaseFragmentActivity screen. The private coroutine builds a flow from WalletGetTUrlFlow, raises
 * mutableLoading when collection starts and lowers it on error or completion, and handles only
 * success results; getTUrl is the public entry and suspends until the flow ends.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.content.Context
import android.os.Bundle
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.WalletGetTUrlFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.DeliveryRecord

private suspend fun WalletViewModel.GetTUrlCoroutine(req: DeliveryRecord, context: Context) {
    // flowOn moves only the upstream producer to the IO dispatcher; onStart, catch, onCompletion
    // and collect run in the caller's context, where the mutable values are set.
    flow(WalletGetTUrlFlow(walletRepository, req)).flowOn(Dispatchers.IO)
        .onStart {
            //loading data start . progress view start
            mutableLoading.value = LoadingInfo(true)
        }
        .catch { e ->
            //error handling here
            mutableLoading.value = LoadingInfo(false)
        }
        .onCompletion {
            //loading data end . progress view stop
            mutableLoading.value = LoadingInfo(false)
        }
        .collect {
            // Any other result is dropped without feedback; onCompletion still clears the loading
            // state.
            if (it is NetworkResult.Success){
                val a = it.data
                val bundle = Bundle()
                // The name field of the success data is passed to the opened screen under the
                // "web_url" key.
                bundle.putString("web_url", a.name)
                BaseFragmentActivity.startWithExtras(context, 8, bundle)
                mutableBuyResult.value = LoadingInfo(true)
            }
        }
}

/** Asks the server for the third-party pay page of the chosen option and opens it. */
suspend fun WalletViewModel.getTUrl(req: DeliveryRecord, context: Context) = GetTUrlCoroutine(req, context)
