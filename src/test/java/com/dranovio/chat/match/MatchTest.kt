package com.dranovio.chat.match

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dranovio.chat.MainActivity
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.Ui.idle
import com.dranovio.chat.Ui.waitFor
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.call.RtcEngineManager
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.match.MatchCallFragment
import com.dranovio.chat.mvvm.view.match.MatchFinFragment
import com.dranovio.chat.mvvm.view.match.MatchFragment
import com.dranovio.chat.mvvm.view.match.MatchSearchFragment
import com.dranovio.chat.mvvm.view.match.MatchViewModel
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.network.websocket.WebSocketManager
import com.dranovio.chat.stable.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import records.Dimensions
import records.NumberedLabel
import java.time.Duration
import java.util.UUID

/** Issue 12: the random match, from the Match tab through the search and the match call to the after-match screen. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    private val backend = TestServers.servers.backend
    private lateinit var uid: String

    @Before
    fun signedIn() {
        uid = Ui.signIn()
        // Short timings keep the search and the offline video within a few seconds of looper time;
        // defaultTimings puts them back.
        backend.matchDelayMs = 300
        backend.videoSeconds = 3
    }

    /** The backend is shared with the other test classes: its match timings go back to their defaults. */
    @After
    fun defaultTimings() {
        backend.matchDelayMs = 2000
        backend.videoSeconds = Backend.VIDEO_SECONDS
    }

    /** The main screen on its Match tab, with the tab's config loaded and the IM connection open. */
    private fun matchTab(): Pair<MainActivity, MatchFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Match tab sits at index 1 of the tab layout.
        main.binding.tabLayout.getTabAt(1)!!.select()
        val f = main.supportFragmentManager.fragments.filterIsInstance<MatchFragment>().single()
        // A click needs both the tab's config and a socket opened with this account's token, not
        // one left open by an earlier sign-in.
        waitFor { f.matchInfo }
        waitFor { WebSocketManager.client?.takeIf { it.isOpen && it.uri.toString().endsWith(AppPrefs.appToken) } }
        idle()
        return main to f
    }

    /**
     * Waits for the dialog because a shown DialogFragment is attached by a later transaction, not
     * at once.
     */
    private fun MatchFragment.dialog(tag: String) = waitFor { childFragmentManager.findFragmentByTag(tag) as DialogFragment? }

    /** Picks a type in the type sheet: iv1 both (type 2, 60 a match), iv2 female (1, 30), iv3 male (0, 10). */
    private fun MatchFragment.chooseType(option: Int) {
        mViewBinding.matchMaLine.performClick()
        // option is a view id inside the sheet, not the type number.
        dialog("dialog_ma_cc").requireView().findViewById<View>(option).performClick()
        idle()
    }

    /** Start on the Match tab with the male type (10 coins of the 20 a new account has): the search screen's intent. */
    private fun searchIntent(): Intent {
        Ui.grantCameraAndMic()
        val (main, f) = matchTab()
        // The male type costs 10, which a new account's 20 coins cover without any card.
        f.chooseType(R.id.iv3)
        f.mViewBinding.matchNextContainer.performClick()
        // nextStartedActivity takes the intent off the queue, so it is returned here and started
        // by the caller.
        return shadowOf(main).nextStartedActivity
    }

    /** The search until a match is found: the match call's intent. */
    private fun callIntent(): Intent {
        val search = Robolectric.buildActivity(BaseFragmentActivity::class.java, searchIntent()).setup().get()
        // The host is found after matchDelayMs, 300 ms in this class.
        return waitFor { shadowOf(search).nextStartedActivity }
    }

    /** Runs the main looper with its clock going on (the player's position follows that clock). */
    private fun <T> waitWhilePlaying(get: () -> T?): T = waitFor(Duration.ofMillis(100), get)

    @Test
    fun matchTabShowsThePriceAndClaimingTheRewardCardGivesAFreeMatch() {
        val (_, f) = matchTab()
        val b = f.mViewBinding
        assertEquals("60/min", b.mpTv.text.toString())
        // Claiming the reward card: the count then reads x1 and the server's config agrees.
        f.dialog("mc_get").requireDialog().findViewById<View>(R.id.get_tv)!!.performClick()
        waitFor { b.msDetTv.text.toString().takeIf { it.endsWith("x1") } }
        assertEquals(1L, backend.fetchMatchConfig(uid).bytesIn)
        assertEquals(View.VISIBLE, b.msFrLine.visibility)
    }

    @Test
    fun choosingATypeShowsItsLabelAndPrice() {
        val (_, f) = matchTab()
        f.chooseType(R.id.iv3)
        assertEquals(f.getString(R.string.dialog_mc_ma), f.mViewBinding.matchMaTv.text.toString())
        assertEquals("10/min", f.mViewBinding.mpTv.text.toString())
        assertEquals(0, f.matchType)
    }

    @Test
    fun startWithoutCardsAndTooFewCoinsOpensTheWallet() {
        Ui.grantCameraAndMic()
        val (main, f) = matchTab()
        // Type 2 costs 60 and no card was claimed, so 20 coins are too few: the wallet opens and
        // nothing starts.
        f.chooseType(R.id.iv1)
        f.mViewBinding.matchNextContainer.performClick()
        assertTrue(f.dialog("ww_type") is WalletWwDialog)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun startAsksForTheCallPermissionsThenOpensTheSearch() {
        // Camera and mic are not granted yet, so the permission dialog comes before the search.
        val (main, f) = matchTab()
        f.chooseType(R.id.iv3)
        f.mViewBinding.matchNextContainer.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        assertNull(shadowOf(main).nextStartedActivity)
        // Granted before the ok click, so that click finds the permissions and opens the search.
        Ui.grantCameraAndMic()
        dialog.findViewById<View>(R.id.ok_tv).performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(112, search.getIntExtra("viewtype", 0))
        assertEquals(f.mViewBinding.matchNumber.text.toString(), search.getStringExtra("number"))
        // mt_type 0 is the male type chosen above.
        assertEquals(0, search.getIntExtra("mt_type", -1))
    }

    @Test
    fun searchSendsTheRequestAndTheMatchFoundOpensTheMatchCallWithTheHost() {
        val search = Robolectric.buildActivity(BaseFragmentActivity::class.java, searchIntent()).setup().get()
        val call = waitFor { shadowOf(search).nextStartedActivity }
        assertEquals(114, call.getIntExtra("viewtype", 0))
        val host = call.getStringExtra("uid")!!
        assertTrue(host in backend.hostIds)
        assertEquals(backend.getHostDetail(uid, host).name, call.getStringExtra("a"))
        assertTrue(call.getStringExtra("cim")!!.isNotEmpty())
        // The male price is charged once the match is found: 20 - 10 = 10.
        assertEquals(20 - 10, backend.coins(uid))
        assertTrue(search.isFinishing)
    }

    @Test
    fun backOnTheSearchCancelsTheRequest() {
        // 1500 ms keeps the request pending while back is pressed; idle(4) lets the request go out
        // first.
        backend.matchDelayMs = 1500
        val search = Robolectric.buildActivity(BaseFragmentActivity::class.java, searchIntent()).setup().get()
        idle(4)
        search.findViewById<View>(R.id.back_iv).performClick()
        assertTrue(search.isFinishing)
        // Runs well past the 1500 ms delay: no call opens, and the coins stay at 20, so nothing
        // was charged.
        idle(80)
        assertNull(shadowOf(search).nextStartedActivity)
        assertEquals(20, backend.coins(uid))
    }

    @Test
    fun aFailedRequestIsResentAndTheSearchStillTimesOut() {
        val intent = searchIntent()
        // Set after the search intent is built and before the search starts, so that search never
        // finds anyone.
        backend.matchDelayMs = 600_000 // nobody is found
        backend.sendGift(uid, Dimensions(backend.hostIds[0], 2, 1)) // two roses: too few coins left to match
        // The callback must be registered before the search fragment exists, so the activity is
        // only created here and driven through its other steps afterwards.
        val controller = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).create()
        // coins are bought once the first request has failed, before the resend 2 s later
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is MatchSearchFragment) ViewModelProvider(f)[MatchViewModel::class.java].matchOptFailData.observeForever {
                    val token = "token-" + UUID.randomUUID()
                    backend.acceptPurchase(token, "coins_300")
                    backend.checkPay(uid, NumberedLabel(0, token))
                }
            }
        }, false)
        val search = controller.start().postCreate(null).resume().visible().get()
        // Polled in 1 s steps because the search runs for its full timeout.
        waitFor(Duration.ofSeconds(1)) { search.isFinishing.takeIf { it } }
        assertEquals("There is no match now. Please try again later.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveMatchCallShowsTheHostWithItsButtonsAndEndsOnTheAfterMatchScreenWhenTheHostLeaves() {
        val intent = callIntent()
        val host = intent.getStringExtra("uid")!!
        val call = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val f = call.supportFragmentManager.fragments.filterIsInstance<MatchCallFragment>().single()
        idle()
        // The host's id is also its RTC user id and must parse as an Int.
        RtcEngineManager.engine!!.simulateRemoteUserJoined(host.toInt())
        // The remote view is added to bigFl once the host has joined.
        waitFor { f.binding.bigFl.takeIf { it.childCount > 0 } }
        f.binding.callPos3Icon.performClick()
        assertEquals(true, f.binding.callPos3Icon.tag)
        f.binding.callPos1Icon.performClick()
        f.binding.callPos1Icon.performClick()
        assertEquals(View.GONE, f.binding.cameraXView.visibility)
        // The like needs the call's catalogItem loaded first.
        waitFor { f.catalogItem }
        call.findViewById<View>(R.id.channel_like_iv).performClick()
        // The like reaches the server: the host's depth goes to 1.
        waitFor { backend.getHostDetail(uid, host).takeIf { it.depth == 1 } }
        call.findViewById<View>(R.id.channel_gift_iv).performClick()
        assertTrue(waitFor { call.supportFragmentManager.findFragmentByTag("g_c_dialog") } is GiftDialog)
        // The host leaving ends the call on the after-match screen (118) for that host.
        RtcEngineManager.engine!!.simulateRemoteUserOffline(host.toInt())
        val fin = waitFor { shadowOf(call).nextStartedActivity }
        assertEquals(118, fin.getIntExtra("viewtype", 0))
        assertEquals(host, fin.getStringExtra("uid"))
    }

    /** The texts the chat list's rows show (laid out first). */
    private fun rowTexts(list: RecyclerView): List<String> {
        // measure(0, 0) passes unspecified specs; the layout then binds every row into the 1080 by
        // 4000 box.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.msg_tv).text.toString() }
    }

    @Test
    fun liveMatchCallChatSendsTheLineToTheHostAndShowsTheHostsLine() {
        val intent = callIntent()
        val host = intent.getStringExtra("uid")!!
        val call = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val b = call.supportFragmentManager.fragments.filterIsInstance<MatchCallFragment>().single().binding
        // A tap on the big view shows the input row.
        b.bigFl.performClick()
        assertEquals(View.VISIBLE, b.channelInputLayout.visibility)
        b.inputField.setText("hello")
        b.searchIcon.performClick()
        waitFor { b.chatList.adapter!!.itemCount.takeIf { it == 1 } }
        // The line is stored under the call's cim id, sent by this account.
        assertEquals(listOf(uid to "hello"), backend.callLines(intent.getStringExtra("cim")!!))
        backend.hostSaysInCall(host, uid, "hola")
        waitFor { b.chatList.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(listOf("hello", "hola"), rowTexts(b.chatList))
    }

    @Test
    fun withNoHostOnlineTheMatchPlaysAnOfflineVideoWithItsReportsAndThenEnds() {
        // Every host is set to status 0 so no match is live; the returned statuses are put back in
        // finally, since the backend is shared.
        val before = backend.hostIds.associateWith { backend.hostStatus(it, 0) }
        try {
            val intent = callIntent()
            assertTrue(intent.getStringExtra("video_url")!!.endsWith(".mp4"))
            val call = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
            val f = call.supportFragmentManager.fragments.filterIsInstance<MatchCallFragment>().single()
            // The player's position follows the looper clock, so the clock has to run for it to
            // start and to reach its end.
            waitWhilePlaying { f.player?.takeIf { it.isPlaying } }
            assertEquals(View.VISIBLE, f.binding.callLayout.visibility)
            // With videoSeconds at 3 the video ends and the after-match screen opens.
            val fin = waitWhilePlaying { shadowOf(call).nextStartedActivity }
            assertEquals(118, fin.getIntExtra("viewtype", 0))
            // Reports arrive asynchronously, so the wait is for at least two.
            val kinds = waitFor { backend.reports().filter { it.uid == uid }.map { it.kind }.takeIf { it.size >= 2 } }
            assertTrue(kinds.containsAll(listOf("offlineVideoStart", "offlineVideo")))
        } finally {
            before.forEach { (h, s) -> backend.hostStatus(h, s) }
        }
    }

    @Test
    fun afterMatchScreenShowsTheHostAndOffersAMessageAndAnotherMatch() {
        val host = backend.hostIds[0]
        // the type last chosen on the Match tab: male, which the new account's coins cover
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_app", 0).edit().putInt("n", 0).commit()
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity::class.java)
            .putExtra("viewtype", 118).putExtra("uid", host)
        val activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<MatchFinFragment>().single()
        assertEquals(host, waitFor { f.matchUser }.aid)
        assertTrue(f.mViewBinding.photoList.adapter!!.itemCount > 0)
        f.mViewBinding.msgTv.performClick()
        idle()
        assertTrue(f.childFragmentManager.findFragmentByTag("msmsdialog") != null)
        // matchTv opens the search only after the config has loaded.
        waitFor { f.matchConfig }
        f.mViewBinding.matchTv.performClick()
        assertEquals(112, shadowOf(activity).nextStartedActivity.getIntExtra("viewtype", 0))
    }
}
