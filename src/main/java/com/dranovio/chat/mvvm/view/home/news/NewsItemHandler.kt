/*
 * Callback passed to HomeItemAdapter that starts a video chat through AppPrefs with the chosen
 * profile's userId, level, nickname and banner, using the hosting activity.
 */
package com.dranovio.chat.mvvm.view.home.news

import com.dranovio.chat.mvvm.common.AppPrefs
import app.model.UserProfile

internal class NewsItemHandler(private val fragment: NewFragment) : (UserProfile) -> Unit {
    override fun invoke(profile: UserProfile) {
        AppPrefs.startVideoChat(
            fragment.requireActivity(),
            profile.userId,
            profile.level,
            profile.nickname,
            profile.banner
        )
    }
}
