/*
 * Fetches one host's details by uid from the view model's repository and hands each emitted result
 * to HostInfoCollectLambda, with no-op start, error and completion hooks.
 */
package com.dranovio.chat.mvvm.call

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetHostInfoLambda(
    private val viewModel: CallViewModel,
    private val uid: String
) {
    suspend operator fun invoke() {
        // collectLatest cancels handling of an earlier result if a newer one arrives before it
        // finishes.
        viewModel.repository.getHostDetail(uid)
            .onStart { OnStartLambda().invoke(this) }
            .catch { OnErrorLambda().invoke(this, it) }
            .onCompletion { OnFinallyLambda().invoke(this, it) }
            .collectLatest { HostInfoCollectLambda(viewModel).invoke(it) }
    }
}
