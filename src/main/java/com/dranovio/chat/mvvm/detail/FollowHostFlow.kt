/*
 * Runs the follow request for one uid. Loading is switched on at start and off on error or
 * completion, and each result goes to the collector.
 */
package com.dranovio.chat.mvvm.detail

import records.Comment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FollowHostFlow(
    private val viewModel: HostInfoViewModel,
    private val uid: String
) {
    suspend fun run() {
        // A repository error is handled by catch, and then onCompletion runs with a null cause, so
        // loading is cleared twice.
        viewModel.reportRepository
            .followHost(Comment(), uid)
            .onStart { FollowHostLoadingStart(viewModel)() }
            .catch { FollowHostErrorHandler(viewModel)(it) }
            .onCompletion { FollowHostCompletionHandler(viewModel)(it) }
            .collect { FollowHostResultCollector(viewModel)(it) }
    }
}
