package com.dranovio.chat

import android.Manifest
import android.os.Looper
import com.dranovio.chat.mvvm.common.AppPrefs
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import records.VendorRecord
import java.time.Duration

/** What the job tests share: the main looper runs while the stand-ins answer on their own threads. */
object Ui {
    /**
     * Each round drains the main looper, then sleeps 25 ms so server threads can answer; 20 rounds
     * is about half a second.
     */
    fun idle(rounds: Int = 20) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** Runs the main looper until [get] answers; [step] lets its clock go on each round (animations, timers, the player). */
    fun <T> waitFor(step: Duration = Duration.ZERO, get: () -> T?): T {
        // 200 rounds of 25 ms sleeps, about 5 s before timing out; a null result keeps it waiting.
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(step); get()?.let { return it }; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    /** Camera and microphone granted, as a call needs them. */
    fun grantCameraAndMic() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** A new account on the stand-in backend, saved as the app's session the way login saves it; returns its uid. */
    fun signIn(): String {
        val r = TestServers.servers.backend.login(null, "en", "US", VendorRecord())
        AppPrefs.uid = r.actorInfo.uid
        AppPrefs.appToken = r.session
        AppPrefs.setWalletInfo(null) // no first-charge product known yet (the offer needs one)
        return r.actorInfo.uid
    }
}
