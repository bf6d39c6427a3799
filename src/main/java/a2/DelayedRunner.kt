package a2

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Something that runs a Runnable on the main thread at a given uptime (the base activity and
 * fragment post with themselves as the token). schedule/post run one after a delay from now,
 * through the owner when it is a DelayedRunner, else on a main-thread handler with the owner as
 * the token.
 */
interface DelayedRunner {
    fun postAtTime(r: Runnable, uptimeMillis: Long): Boolean

    companion object {
        fun schedule(owner: Any, r: Runnable, delayMillis: Long): Boolean {
            // Uptime stops in deep sleep, so the delay counts only awake time; a 500 ms delay at
            // uptime 10000 fires at 10500.
            val uptimeMillis = SystemClock.uptimeMillis() + delayMillis
            return if (owner is DelayedRunner) {
                owner.postAtTime(r, uptimeMillis)
            } else {
                // A new main-looper handler is made on each call, and the owner is passed as the
                // message token.
                Handler(Looper.getMainLooper()).postAtTime(r, owner, uptimeMillis)
            }
        }

        fun post(owner: Any, r: Runnable, delayMillis: Long): Boolean = schedule(owner, r, delayMillis)
    }
}
