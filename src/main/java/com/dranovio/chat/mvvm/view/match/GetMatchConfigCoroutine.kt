/*
 * Fetches the match configuration through the repository's config flow, with the network work
 * moved to the IO dispatcher. On success it posts the record to the view model's matchConfig and
 * stores its requests count as the app limit. Other results change nothing.
 */
package com.dranovio.chat.mvvm.view.match

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.MatchConfigFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.MetricsRecord

class GetMatchConfigCoroutine(private val viewModel: MatchViewModel) {

    suspend operator fun invoke() {

        // The flow is cold, so the repository call runs only when collect below starts, once per
        // invoke.
        val matchConfigFlow = flow(MatchConfigFlow(viewModel.repository))

        // flowOn moves only upstream emission to IO. The onStart, catch, onCompletion and collect
        // stages run in the caller's coroutine context.
        matchConfigFlow.flowOn(Dispatchers.IO)
            .onStart {
                GetMatchConfigStart()(this)
            }
            .catch { e: Throwable ->
                GetMatchConfigCatch()(this, e)
            }.onCompletion {
                GetMatchConfigFinally()(it)
            }.collect {
                GetMatchConfigCollect(viewModel)(it)
            }

    }

    private class GetMatchConfigStart {
        suspend operator fun invoke(
            collector: FlowCollector<NetworkResult<MetricsRecord>>
        ) {
        }
    }

    private class GetMatchConfigCatch {
        suspend operator fun invoke(
            collector: FlowCollector<NetworkResult<MetricsRecord>>,
            e: Throwable
        ) {

        }
    }

    private class GetMatchConfigFinally {
        suspend operator fun invoke(th: Throwable?) {

        }
    }

    private class GetMatchConfigCollect(private val viewModel: MatchViewModel) {
        suspend operator fun invoke(value: NetworkResult<MetricsRecord>) {
            if (value is NetworkResult.Success) {
                val data = value.data
                // postValue hands the value to the main thread, so this works whichever dispatcher
                // the collector uses.
                viewModel.matchConfig.postValue(data)
                // The limit comes from the same record that was just posted, so stored limit and
                // shown config stay in step.
                AppPrefs.setLimit(data.requests.toInt())
            }
        }
    }
}
