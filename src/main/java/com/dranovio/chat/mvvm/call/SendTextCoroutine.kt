/*
 * Wraps a ProductDetails holding the uid, text and name in a ProductWrapper and sends it through
 * repository.sendCallMsgFlow. When the server accepts it, a CallMessage carrying the stored
 * nickname and head is posted to messages; errors are dropped.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import chat.call.item.CallMessage
import records.ProductDetails
import records.ProductWrapper

// Sends a text message and, once the server accepts it, posts it to the local message list.
internal  suspend fun CallViewModel.sendText(uid:String, content:String,name:String) {
    val chatHttpMsgReq = ProductWrapper()
    val chatMessage = ProductDetails()
    chatHttpMsgReq.chatMsg = chatMessage
    chatMessage.vendorCode = uid
    chatMessage.productId = 1
    chatMessage.productName = content
    chatMessage.model = name
    // mid is the send time in milliseconds as text, and listPrice is a separate clock read in
    // whole seconds; for example, 1700000000123 gives mid "1700000000123" and listPrice
    // 1700000000.
    chatMessage.mid = System.currentTimeMillis().toString()
    chatMessage.listPrice = System.currentTimeMillis() / 1000L
     val flow= repository.sendCallMsgFlow(chatHttpMsgReq)
        .onStart { }
        .catch { }
        .onCompletion { }

    flow.collectLatest { result ->
        when (result) {
            is NetworkResult.Error -> result::class
            is NetworkResult.Success -> {
                // Reuses the request's mid, so the local message carries the same id that was
                // sent.
                val msg = CallMessage(
                    2,
                    2,
                    AppPrefs.nickname,
                    AppPrefs.getHead(),
                    chatHttpMsgReq.chatMsg.mid,
                    content
                )
                messages.setValue(msg)

            }
        }
    }
}
