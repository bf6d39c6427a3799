/*
 * Fetches the host's video list for uid from the view model's report repository and posts each
 * successful result as a VideoListLoaded on relationLiveData. Errors and flow exceptions leave
 * relationLiveData unchanged, and no loading state is touched.
 */
package com.dranovio.chat.mvvm.detail

import com.dranovio.chat.network.NetworkResult
import state.VideoListLoaded
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch

 internal class GetVideoListCoroutine(
    private val viewModel: HostInfoViewModel,
    private val uid: String
) {
     suspend fun run() {
         viewModel.reportRepository.hostVideoList(uid).onStart {}
             .catch {

             }.onCompletion {

             }.collect {
             when (it) {
                 is NetworkResult.Error -> {
                     it::class.java
                     when (it) {

                         else -> {
                             it::class.java
                         }
                     }
                 }

                 is NetworkResult.Success -> {
                     it.data.apply {
                         // Assigning value directly is LiveData.setValue, so this collection has
                         // to run on the main thread.
                         viewModel.relationLiveData.value = VideoListLoaded(this)
                     }

                 }
             }
         }
    }
}
