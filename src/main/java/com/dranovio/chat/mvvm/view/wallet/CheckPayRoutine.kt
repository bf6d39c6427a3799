/*
 * Runs a pay check through the wallet repository on the IO dispatcher and reacts to each emitted
 * result. An error triggers one more attempt through viewModel.checkPay with count raised by one;
 * once retries are used up, it clears loading and shows the error text as a toast. A success
 * stores the returned end value as the limit, sends a ScoreRecord to viewModel.onEvent, then
 * clears loading and sets the buy result to true.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.widget.Toast
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.NumberedLabel
import records.ScoreRecord
import records.SpanPair

class CheckPayRoutine(private val viewModel: WalletViewModel, private val req: NumberedLabel, private val count: Int) {
    suspend fun run() {
        viewModel.walletRepository.checkPayFlow(req)
                .flowOn(Dispatchers.IO)
                .onStart {

                }
                .catch { e ->

                }
                .onCompletion {

                }
                .collect {
                    if (it is NetworkResult.Error) {
                        // With count 0 the check is reissued with count 1; an error on that call
                        // fails this test and ends the retries.
                        if (count < 1) {
                            // retry the check once more
                            viewModel.checkPay(req, count + 1)
                        } else {
                            viewModel.mutableLoading.value = LoadingInfo(false)
                            // The throwable may be null, so the toast appears only for a non-null,
                            // non-empty message.
                            val e_message = it.throwable?.message
                            if (e_message != null && e_message.isNotEmpty()) {
                                // No toast is shown when AppUtils.context is null.
                                AppUtils.context?.let { ctx -> Toast.makeText(ctx, e_message, Toast.LENGTH_SHORT).show() }
                            }
                        }
                    }
                    if (it is NetworkResult.Success<*>) {
                        // Any other payload type throws ClassCastException here.
                        var result = (it.data as SpanPair)
                        AppPrefs.setLimit(result.end)
                        val product = mutableListOf<Int>()
                        val record = ScoreRecord()
                        product.clear()
                        product.add(Integer.valueOf(0))
                        product.add(Integer.valueOf(3))
                        // This country code is the value GoodListRoutine stores from the invoice
                        // number.
                        record.player = AppPrefs.getCountryCode()
                        record.history = product
                        record.wins = (0)
                        record.losses = (0)


                        // The event goes out before the loading and buy-result flags change.
                        viewModel.onEvent(record)
                        viewModel.mutableLoading.value = LoadingInfo(false)
                        viewModel.mutableBuyResult.value = LoadingInfo(true)
                    }
                }
    }
}
