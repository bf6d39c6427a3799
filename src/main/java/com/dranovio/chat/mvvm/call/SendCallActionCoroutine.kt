/*
 * Sends a call action for the current call: action, call ids and reason are packed into
 * MarginSettings, and CallSendActionFlow runs on IO, passing each result to
 * SendCallActionResultHandler.
 */
package com.dranovio.chat.mvvm.call

import android.text.TextUtils
import com.dranovio.chat.network.repository.CallSendActionFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.MarginSettings

suspend fun sendCallActionCoroutine(action: Int, viewModel: CallViewModel, reason: Int) {
    val margin = MarginSettings().apply {
        left = action
        // If either id on the view model is empty, both ids come from the last CallState's record
        // instead; with no state or no record, top and bottom keep their MarginSettings defaults.
        if (TextUtils.isEmpty(viewModel.cid) || TextUtils.isEmpty(viewModel.aid)) {
            val state = viewModel.resultState.value
            val record = state?.record
            if (record != null) {
                top = record.cid
                bottom = record.aid
            }
        } else {
            top = viewModel.cid
            bottom = viewModel.aid
        }
        right = reason
    }

    flow(CallSendActionFlow(viewModel.repository, margin))
        .flowOn(Dispatchers.IO)
        .onStart(SendCallActionOnStart()::invoke)
        .catch(SendCallActionOnError()::invoke)
        .onCompletion(SendCallActionOnComplete()::invoke)
        .collect(SendCallActionResultHandler()::invoke)
}
