/*
 * Sends one heartbeat through CallHeartBeatFlow, with the stored language tag and data version
 * packed into a StyleHolder; error results are ignored and a successful reply is serialized to
 * JSON with Gson.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.dranovio.chat.network.repository.CallHeartBeatFlow
import records.StyleHolder

// Sends one call heartbeat; on success the reply is serialized and the current host info is read.
internal suspend fun CallViewModel.sendCallHeartBeatCoroutine() {
    val styleHolder = StyleHolder()
    styleHolder.fontName = AppPrefs.langTag
    styleHolder.fontSize = AppPrefs.dataVersion
    styleHolder.fontWeight = 2000
    // The empty catch swallows any upstream exception, so collection ends normally instead of
    // throwing to the caller.
    val flow = CallHeartBeatFlow(styleHolder)
        .onStart { }
        .catch { }
        .onCompletion { }
    // collectLatest cancels unfinished handling of an earlier result when a newer one is emitted.
    flow.collectLatest { result ->
        when (result) {
            is NetworkResult.Error -> result::class
            is NetworkResult.Success -> {
                val objectList = result.data
                val gson = Gson()
                val json = gson.toJson(objectList)
                hostInfoHolder.current()?.hostInfo
                hostInfoHolder.current()?.hostInfo
            }
        }
    }
}
