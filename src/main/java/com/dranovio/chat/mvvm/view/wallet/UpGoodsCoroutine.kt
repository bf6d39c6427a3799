/*
 * Runs the wallet up-goods request by collecting the repository's flow; catch keeps upstream
 * exceptions from reaching the caller.
 */
package com.dranovio.chat.mvvm.view.wallet

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.UpGoodsRequest

suspend fun WalletViewModel.UpGoodsCoroutine(request: UpGoodsRequest) =
    walletRepository.walletUpGoodsFlow(request)
        .onStart {
        }
        .catch {
        }
        .onCompletion {
        }
        .collect {
            // Only a success result is read; other results pass without effect.
            if (it is NetworkResult.Success) {
                val res = it.data
            }
        }
