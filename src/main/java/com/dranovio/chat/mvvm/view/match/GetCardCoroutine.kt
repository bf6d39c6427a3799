/*
 * Fetches a card of the given type and hands a successful result to the view model. The request
 * runs through GetCardFlow, upstream on Dispatchers.IO, while collection stays in the caller's
 * coroutine context. Only NetworkResult.Success is acted on: the data, tagged with its type, is
 * posted to matchResult, and then the "rlm" preference is reset.
 */
package com.dranovio.chat.mvvm.view.match

import com.dranovio.chat.MainApp
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.GetCardFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.MatchVouchersGetRequest

internal suspend fun MatchViewModel.loadCard(type: Int) {
    flow(
        GetCardFlow(
            auxiliaryRepository, MatchVouchersGetRequest()
                .apply { this.type = type }
        )
    ).flowOn(
        Dispatchers.IO
    )
        .onStart {
        }
        .catch {
        }
        .onCompletion {
        }
        .collect {
            // Any result other than Success falls through this when and is dropped.
            when (it) {
                is NetworkResult.Success -> {
                    val matchGetResponse = it.data
                    matchResult.postValue(MatchGetRespDataInfo(type, matchGetResponse))
                    val application = MainApp.getInstance()
                    // Mode 0 is Context.MODE_PRIVATE; commit writes the zero synchronously before
                    // returning.
                    val preferences = application.getSharedPreferences("pref_app", 0)
                    val edit = preferences.edit()
                    edit.putInt("rlm", 0)
                    edit.commit()
                }
            }
        }
}
