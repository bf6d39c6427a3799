package com.dranovio.chat.mvvm.view.home.follow

/** The follow list's adapter under the name the click dispatcher uses. */
typealias FollowListAdapter = FollowAdapter
