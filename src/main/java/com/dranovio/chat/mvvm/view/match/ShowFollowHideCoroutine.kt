/*
 * Suspends five seconds, then hides infoLayout, so callers need a coroutine.
 */
package com.dranovio.chat.mvvm.view.match

import android.view.View
import kotlinx.coroutines.delay

suspend fun MatchCallFragment.showFollowHideCoroutine() {
    delay(5000L)
    binding.infoLayout.visibility= View.GONE
}
