/*
 * Sets the view model's loading flag to true before the follow request starts.
 */
package com.dranovio.chat.mvvm.detail

import loading.LoadingHelper

class FollowHostLoadingStart(
    private val viewModel: HostInfoViewModel
) {
    operator fun invoke() {
        LoadingHelper.setLoading(true, viewModel.loadingLiveData)
    }
}
