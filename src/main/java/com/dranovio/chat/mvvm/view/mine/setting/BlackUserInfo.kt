/*
 * Carries the displayed-list index of an unblocked user, which the fragment then removes.
 */
package com.dranovio.chat.mvvm.view.mine.setting

data class BlackUserInfo(val blackPosition: Int)
