package com.dranovio.chat.mvvm.view.home.follow

/** The follow list result the list observer reads (page with hasMore and the followed hosts). */
typealias FollowListResult = FollowItemBinding
