/*
 * Publishes a successful tag list as GiftListState on relationStatusLiveData; error results change
 * nothing.
 */
package com.dranovio.chat.mvvm.detail

import com.dranovio.chat.network.NetworkResult
import state.GiftListState
import records.TagList

class GiftListResultCollector(
    private val viewModel: HostInfoViewModel
)
{
    operator fun invoke(result: NetworkResult<TagList>)
    {
        if (result is NetworkResult.Error) {}

        // Assigning LiveData.value must happen on the main thread, so collection has to run there.
        if (result is NetworkResult.Success) {
            val tags = result.data
            viewModel.relationStatusLiveData.value =  GiftListState(tags)
        }
    }
}
