package com.dranovio.chat.call

import android.view.View
import com.dranovio.chat.MainActivity
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.Ui.idle
import com.dranovio.chat.Ui.waitFor
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import com.dranovio.chat.mvvm.view.match.IncomingCallView
import com.dranovio.chat.stable.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import backend.Backend

/**
 * Issue 11, incoming: after login the main screen offers an offline host's video (IncomingOfflineVideoJob)
 * in the incoming-call popup; accepting it opens the match call (114), asking for camera and mic first.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingVideoTest {
    private val backend = TestServers.servers.backend
    private lateinit var me: String
    private var screen: ActivityController<MainActivity>? = null

    /** A new session without a cached offer; the backend offers at once instead of after a minute. */
    @Before
    fun signedIn() {
        me = Ui.signIn()
        // Clearing the push token leaves no cached offer from an earlier session.
        AppPrefs.setPushToken("")
        // A zero delay makes the backend offer at once.
        backend.offlineDelay = 0
    }

    @After
    fun restore() {
        // The backend is shared, so the delay goes back to its default for later tests.
        backend.offlineDelay = Backend.OFFLINE_DELAY
        // The main screen is destroyed so its popup doesn't keep running into the next test.
        screen?.pause()?.stop()?.destroy()
    }

    /** The main screen up to the popup with the offered host. */
    private fun offer(): Pair<MainActivity, IncomingCallView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val popup = waitFor { main.incomingCallView.takeIf { it.mContainer.visibility == View.VISIBLE } }
        // The popup is attached to the main screen's decor view.
        assertSame(main.window.decorView, popup.rootView) // over the main screen's content
        return main to popup
    }

    /** Clicking the card accepts; the started screen names the host the backend chose. */
    private fun assertMatchCallOpened(main: MainActivity, popup: IncomingCallView) {
        val next = shadowOf(main).nextStartedActivity
        assertEquals(114, next.getIntExtra("viewtype", 0))
        val host = next.getStringExtra("uid")!!
        assertEquals(backend.getHostDetail(me, host).name, popup.nameView.text.toString())
        // The match call plays the first video in the host's list.
        assertEquals(backend.hostVideoList(host).list.first().url, next.getStringExtra("video_url"))
        assertEquals(View.GONE, popup.mContainer.visibility)
        // The accepted offer is cleared, so it is not offered again.
        assertEquals("", AppPrefs.pushToken) // the accepted offer is not offered again
    }

    @Test
    fun offlineHostsVideoPopsUpAndAcceptingOpensTheMatchCall() {
        Ui.grantCameraAndMic()
        val (main, popup) = offer()
        popup.mContainer.performClick()
        idle()
        assertMatchCallOpened(main, popup)
    }

    @Test
    fun theOfferIsCollapsedOnTheMessagesTabAndTheNextShowsAfterHome() {
        val (main, popup) = offer()
        // tabTypes maps tab positions to tab types, so the tab is found by its type and not by its
        // position.
        main.binding.tabLayout.getTabAt(main.tabTypes.indexOf(2))!!.select()
        assertEquals(View.GONE, popup.mContainer.visibility)
        main.binding.tabLayout.getTabAt(main.tabTypes.indexOf(0))!!.select()
        // Dismissing the card lets the next offer show.
        popup.findViewById<View>(R.id.incoming_iv2).performClick() // dismissed: the next offer follows
        waitFor { popup.takeIf { it.mContainer.visibility == View.VISIBLE } }
    }

    @Test
    fun withoutCameraAndMicAcceptingAsksForThemFirst() {
        val (main, popup) = offer()
        popup.mContainer.performClick()
        idle()
        val permission = ShadowDialog.getLatestDialog() as PermissionDialog
        // No screen starts until the permissions are answered.
        assertNull(shadowOf(main).nextStartedActivity)
        permission.findViewById<View>(R.id.ok_tv).performClick()
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // A fresh IntArray is all zeros, which is PERMISSION_GRANTED for every permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idle()
        assertMatchCallOpened(main, popup)
    }
}
