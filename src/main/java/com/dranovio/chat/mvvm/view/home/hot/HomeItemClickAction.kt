/*
 * Acts as a (UserProfile) -> Unit that starts a video chat from the hot fragment's activity,
 * passing the profile's id, level, nickname and banner.
 */
package com.dranovio.chat.mvvm.view.home.hot

import com.dranovio.chat.mvvm.common.AppPrefs
import app.model.UserProfile

class HomeItemClickAction(private val fragment: HotFragment) : ((UserProfile) -> Unit) {
    override fun invoke(profile: UserProfile) {
        AppPrefs.startVideoChat(fragment.requireActivity(), profile.userId, profile.level, profile.nickname, profile.banner)
    }
}
