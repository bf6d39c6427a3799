package com.dranovio.chat.mvvm.view.home.hot

import app.model.UserProfile
import records.TableSection

/**
 * Wraps one home response, which may be null.
 */
data class HomeDataInfo(
    val homeResponse: TableSection?
) {
    /** The response's hosts as list rows. */
    val items: List<UserProfile>
        get() = homeResponse?.items?.map { UserProfile().also { profile -> profile.fill(it) } } ?: emptyList()
}
