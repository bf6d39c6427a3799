/*
 * Holds the follow screen's repository and LiveData for loading state and the follow list; each
 * Live property refers to the same MutableLiveData object.
 */
package com.dranovio.chat.mvvm.view.home.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.dranovio.chat.network.repository.ChatRepository
import state.LoadingState

class FollowViewModel : ViewModel() {

    val repository = ChatRepository()

    val loadingState = MutableLiveData<LoadingState>()

    val loadingStateLive = loadingState

    val followList = MutableLiveData<FollowItemBinding>()

    val followListLive = followList
}
