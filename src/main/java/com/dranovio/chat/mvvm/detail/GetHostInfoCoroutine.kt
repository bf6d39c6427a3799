/*
 * Loads one host's detail for uid through the view model's report repository and publishes it as a
 * HostInfoState on hostInfoLiveData. The loading flag is set on when the flow starts and off when
 * it fails or completes, so it is cleared however the flow ends. On success the data object is
 * edited in place before it is wrapped.
 */
package com.dranovio.chat.mvvm.detail

import loading.LoadingHelper
import com.dranovio.chat.network.NetworkResult
import state.HostInfoState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class GetHostInfoCoroutine(
    private val viewModel: HostInfoViewModel,
    private val uid: String
) {
    suspend fun run() {
        viewModel.reportRepository.getHostDetail(uid).onStart {
            LoadingHelper.setLoading(true, viewModel.loadingLiveData)
        }.catch { e ->
            LoadingHelper.setLoading(false, viewModel.loadingLiveData)
        }.onCompletion {
            LoadingHelper.setLoading(false, viewModel.loadingLiveData)
        }
            .collect {
                when (it) {
                    is NetworkResult.Error -> {
                        it::class.java
                    }

                    is NetworkResult.Success -> {
                        it.data.apply {
                            // The first banner, if any, becomes the title
                            if (!banner.isNullOrEmpty()) {
                                title = banner.first().name
                            }
                            // A null author becomes an empty string first, so nothing null is
                            // published; each space is then replaced by the fixed character
                            // sequence.
                            author = (author ?: "").replace(" ", "\uD83D\uDC95")
                            viewModel.hostInfoLiveData.value = HostInfoState(this)
                        }
                    }
                }

            }
    }

}
