package com.dranovio.chat.mvvm.view.home.hot

import app.model.UserProfile

/** The response's hosts as list rows. */
val HomeDataInfo.items: List<UserProfile>
    get() = homeResponse?.items?.map { UserProfile().also { profile -> profile.fill(it) } } ?: emptyList()
