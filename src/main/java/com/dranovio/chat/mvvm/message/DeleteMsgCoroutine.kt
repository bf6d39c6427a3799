/*
 * Suspend extension on MessageViewModel that deletes one message by msgid through
 * messageRepository.deleteMessage and stores the result data in deleteMsgEvent as a
 * DeleteMsgEvent. LoadingHelper marks loadingState true on start and false after failure or
 * completion.
 */
package com.dranovio.chat.mvvm.message

import android.text.TextUtils
import com.dranovio.chat.network.NetworkResult
import loading.LoadingHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MessageViewModel.deleteMsg(msgid: String?) {
    if(TextUtils.isEmpty(msgid)){
        return
    }
    msgid?.let {
        messageRepository.deleteMessage(msgid)
            .onStart { LoadingHelper.setLoading(true, loadingState) }
            .catch { LoadingHelper.setLoading(false, loadingState) }
            .onCompletion { LoadingHelper.setLoading(false, loadingState) }
            .collect { result ->
                when (result) {
                    is NetworkResult.Error -> {
                        result.exception?.let {}
                    }
                    is NetworkResult.Success -> {
                        // Only a Success result updates deleteMsgEvent, and an Error result
                        // changes no observable state here.
                        deleteMsgEvent.value = DeleteMsgEvent(result.data)
                    }
                }
            }
    }

}
