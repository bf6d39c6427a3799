/*
 * Sends a gift through the repository flow and shows loading in mutableLoading while the flow
 * runs. On success it posts a GiftSendInfo. On an error with a nonzero code it posts false on
 * sendResult.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import android.widget.Toast
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.utils.AppUtils
import loading.LoadingHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.Dimensions

internal suspend fun GiftViewModel.sendGiftCoroutine(req: Dimensions) {
    giftRepository.sendGift(req)
        .onStart { LoadingHelper.setLoading(true, mutableLoading) }
        .catch { LoadingHelper.setLoading(false, mutableLoading) }
        .onCompletion { LoadingHelper.setLoading(false, mutableLoading) }
        .collectLatest { result ->
            when (result) {
                is NetworkResult.Error -> {
                    // An error with code 0 is ignored: no toast is shown and sendResult is left
                    // unchanged.
                    if (result.code != 0) {
                        // If the throwable or its message is missing, the toast text becomes the
                        // string "null".
                        val msg = "${result.throwable?.message}"
                        val context = AppUtils.context
                        if (context != null) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        }
                        mutableSendResult.value = false
                    }
                }
                is NetworkResult.Success -> {
                    mutableSendGift.value = GiftSendInfo(result.data)
                }
            }
        }
}
