/*
 * Loads the gift list for one uid and hands each result to the collector; the start, error and
 * completion stages do nothing.
 */
package com.dranovio.chat.mvvm.detail

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GiftListFlow(
    private val viewModel: HostInfoViewModel,
    private val uid: String
)
{
    suspend fun run()
    {
        // Any exception from getGiftList is swallowed by catch, so run returns normally.
        viewModel.reportRepository
            .getGiftList(uid)
            .onStart { GiftListStart()() }
            .catch { GiftListErrorHandler()(it) }
            .onCompletion { GiftListCompletionHandler()(it) }
            .collect { GiftListResultCollector(viewModel)(it) }
    }
}
