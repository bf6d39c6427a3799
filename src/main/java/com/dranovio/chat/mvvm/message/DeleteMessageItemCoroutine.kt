/*
 * Suspend extension on MessageViewModel that asks messageRepository to delete one message item by
 * uid and stores the returned data in deleteMessageItemEvent as a DeleteMessageItemEvent. The flag
 * in loadingState is set true when the flow starts and set false when it fails or finishes, so it
 * is cleared on both paths.
 */
package com.dranovio.chat.mvvm.message

import android.text.TextUtils
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.deleteMessageItem
import loading.LoadingHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MessageViewModel.deleteMessageItem(uid: String?) {
    // A null or empty uid returns before any request, so loadingState is left unchanged.
    if(TextUtils.isEmpty(uid)){
        return
    }
    uid?.let {
        messageRepository.deleteMessageItem(uid)
            .onStart { LoadingHelper.setLoading(true, loadingState) }
            .catch { LoadingHelper.setLoading(false, loadingState) }
            .onCompletion { LoadingHelper.setLoading(false, loadingState) }
            .collect { result ->
                when (result) {
                    is NetworkResult.Error -> {
                        result.exception?.let {
                        }
                    }
                    is NetworkResult.Success -> {
                        deleteMessageItemEvent.value = DeleteMessageItemEvent(result.data)
                    }
                }
            }
    }

}
