package com.dranovio.chat.mvvm.view.home.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import com.dranovio.chat.network.repository.ChatRepository
import state.LoadingState

/**
 * Holds the follow list and loading state for the follow screen. Each Live field is the same
 * object as its source.
 */
class FollowViewModel : ViewModel() {

    val repository = ChatRepository()

    val loadingState = u_2<LoadingState>()

    val loadingStateLive = loadingState

    val followList = u_2<FollowItemBinding>()

    val followListLive = followList
}
