/*
 * Fetches the goods list through the wallet repository on the IO dispatcher, with LoadingHelper
 * setting loading on viewModel.mutableResult at start and clearing it on failure and completion.
 * On success it stores the invoice number in two preference stores, rebuilds the wallet products
 * from groups with id 3, and publishes the whole result as a GoodDataInfo purchase event.
 */
package com.dranovio.chat.mvvm.view.wallet

import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import loading.LoadingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.InvoiceDocument
import records.ScoreRecord

class GoodListRoutine(private val viewModel: WalletViewModel, private val req: ScoreRecord) {
    suspend fun run() {
        viewModel.walletRepository.getGoodListFlow(req)
                .flowOn(Dispatchers.IO)
                .onStart {
                    LoadingHelper.updateLoading(true, viewModel.mutableResult)
                }
                .catch { e ->
                    LoadingHelper.updateLoading(false, viewModel.mutableResult)
                }
                .onCompletion {
                    // onCompletion runs after both normal and failed ends, so loading is cleared
                    // even after catch.
                    LoadingHelper.updateLoading(false, viewModel.mutableResult)
                }
                .collect {
                    if (it is NetworkResult.Error) {

                    }
                    if (it is NetworkResult.Success<*>) {
                        var result = (it.data as InvoiceDocument)
                        val invoiceNumber = result.invoiceNumber
                        // Mode 0 is MODE_PRIVATE, and commit writes synchronously.
                        MainApp.getInstance().getSharedPreferences("pref_app", 0).edit().putString("e", invoiceNumber).commit()
                        // CheckPayRoutine later reads this value back into record.player.
                        AppPrefs.setCountryCode(invoiceNumber)

                        // Clearing first means a result with no group 3 leaves no stale products.
                        AppPrefs.setWalletInfo(null)
                        // the last group with id 3 supplies the wallet products
                        for (group in result.groups) {
                            if (group.groupId == 3) {
                                // A later matching group overwrites an earlier one.
                                AppPrefs.setWalletInfo(group.products.toList())
                            }
                        }

                        viewModel.mutablePurchaseEvent.value = GoodDataInfo(result)
                    }
                }
    }
}
