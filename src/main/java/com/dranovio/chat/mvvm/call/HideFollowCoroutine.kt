/*
 * Hides the follow prompt after five seconds, unless the coroutine is cancelled first.
 */
package com.dranovio.chat.mvvm.call

import android.view.View
import kotlinx.coroutines.delay

suspend fun CallFragment.hideFollowAfterDelay() {
    // 5秒后自动隐藏
    delay(5000L)
    binding.tvFollow.setVisibility(View.GONE)
}
