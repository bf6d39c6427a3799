/*
 * Clears the view model's loading flag when the follow flow finishes.
 */
package com.dranovio.chat.mvvm.detail

import loading.LoadingHelper

class FollowHostCompletionHandler(
    private val viewModel: HostInfoViewModel
) {
    operator fun invoke(cause: Throwable?) {
        LoadingHelper.setLoading(false, viewModel.loadingLiveData)
    }
}
