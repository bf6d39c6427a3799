/*
 * Clears the loading flag when the follow request throws upstream, and swallows the exception.
 */
package com.dranovio.chat.mvvm.detail

import loading.LoadingHelper

class FollowHostErrorHandler(
    private val viewModel: HostInfoViewModel
) {
    operator fun invoke(cause: Throwable) {
        LoadingHelper.setLoading(false, viewModel.loadingLiveData)
    }
}
