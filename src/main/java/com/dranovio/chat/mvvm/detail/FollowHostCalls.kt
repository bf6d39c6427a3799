package com.dranovio.chat.mvvm.detail

/** Follows the host through the view model's follow flow. */
suspend fun followHost(viewModel: HostInfoViewModel, uid: String) = FollowHostFlow(viewModel, uid).run()

/** Unfollows the host. */
suspend fun cancelFollowHost(viewModel: HostInfoViewModel, uid: String) = viewModel.cancelFollowHost(uid)
