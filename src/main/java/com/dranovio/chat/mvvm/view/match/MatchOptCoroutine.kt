/*
 * Sends a match option request. It packs action, match type, aid and cid into a ViewOptions, runs
 * MatchOptFlow on the IO dispatcher and collects the result. Only an Error result has an effect: a
 * failure notice is posted to the view model's matchOptFail. Each invoke builds a fresh request
 * and collects the flow once.
 */
package com.dranovio.chat.mvvm.view.match

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.MatchOptFlow
import com.dranovio.chat.mvvm.view.mine.MatchOptFailDataInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.LayoutSettings
import records.ViewOptions

class MatchOptCoroutine(
    private val viewModel: MatchViewModel,
    private val action: Int,
    private val matchType: Int,
    private val aid: String,
    private val cid: String
) {

    suspend operator fun invoke() {

        // The ViewOptions fields carry these parameters by position: columns holds action,
        // rowsPerPage the match type, sortField the aid and filterText the cid.
        val req = ViewOptions()

        req.columns = action
        req.rowsPerPage = matchType
        req.sortField = aid
        req.filterText = cid
        // Every request asks for page 1.
        req.pageIndex = 1

        val matchOptFlow = flow(MatchOptFlow(viewModel.repository, req))

        // catch sees only exceptions from upstream stages. An exception thrown inside the collect
        // block is not caught here.
        matchOptFlow.flowOn(Dispatchers.IO)
            .onStart {
                MatchOptStart()(this)
            }
            .catch { e: Throwable ->
                MatchOptCatch()(this, e)
            }.onCompletion {
                MatchOptFinally()(it)
            }.collect {
                MatchOptCollect(viewModel)(it)
            }

    }

    private class MatchOptStart {
        suspend operator fun invoke(
            collector: FlowCollector<NetworkResult<LayoutSettings>>
        ) {
        }
    }

    private class MatchOptCatch {
        suspend operator fun invoke(
            collector: FlowCollector<NetworkResult<LayoutSettings>>,
            e: Throwable
        ) {

        }
    }

    private class MatchOptFinally {
        suspend operator fun invoke(th: Throwable?) {
        }
    }

    private class MatchOptCollect(private val viewModel: MatchViewModel) {
        suspend operator fun invoke(value: NetworkResult<LayoutSettings>) {
            // Each Error posts a new MatchOptFailDataInfo built with no arguments, so observers
            // get a new value on every failure.
            if (value is NetworkResult.Error) {
                viewModel.matchOptFail.postValue(MatchOptFailDataInfo())
            }
            if (value is NetworkResult.Success) {
            }
        }
    }
}
