package com.dranovio.chat.mvvm.detail

/** The host page's avatar shake listener: the same class as ViewVisibilityAnimatorListener. */
typealias AvatarShakeListener = ViewVisibilityAnimatorListener
