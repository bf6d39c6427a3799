/*
 * Runs one call request as a flow: ReqCallFlow, built from the view model's repository and the
 * uid, runs on the IO dispatcher, and each result reaches RequestCallResultHandler.
 */
package com.dranovio.chat.mvvm.call

import android.content.Context
import com.dranovio.chat.network.repository.ReqCallFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 發送呼叫請求並處理結果
 */
suspend fun requestCallCoroutine(viewModel: CallViewModel, uid: String, context: Context) {
    // flowOn moves only the upstream repository call to IO; the hooks and the result handler run
    // in the caller's context, and catch sees only upstream exceptions, not ones thrown by the
    // handler.
    flow(ReqCallFlow(viewModel.repository, uid))
        .flowOn(Dispatchers.IO)
        .onStart(RequestCallOnStart()::invoke)
        .catch(RequestCallOnError()::invoke)
        .onCompletion(RequestCallOnComplete()::invoke)
        .collect(RequestCallResultHandler(viewModel, context)::invoke)
}
