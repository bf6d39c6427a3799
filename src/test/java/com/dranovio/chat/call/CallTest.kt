package com.dranovio.chat.call

import android.content.Intent
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranovio.chat.MainActivity
import com.dranovio.chat.MainApp
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.Ui.idle
import com.dranovio.chat.Ui.waitFor
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.call.CallFragment
import com.dranovio.chat.mvvm.call.RtcEngineManager
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ChatSheetDialog
import com.dranovio.chat.mvvm.view.dialog.CallRequestDialog
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import com.dranovio.chat.mvvm.view.match.IncomingMessageView
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.network.websocket.WebSocketManager
import com.dranovio.chat.stable.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import records.MarginSettings
import records.NumberedLabel
import java.time.Duration
import java.util.UUID

/**
 * Jobs 8 and 9: the video call (109) against the stand-in backend, IM server and RTC engine, and the
 * host's call invite and message popping up over IM.
 */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * One backend serves every test in the process, so each test signs in its own account and
     * reads state only for that account.
     */
    private val backend = TestServers.servers.backend
    private lateinit var me: String

    @Before
    fun signedIn() { me = Ui.signIn() }

    /** Coins on the account, as a verified store purchase gives them. */
    private fun topUp() {
        // A new token for each top-up, so no two purchases on the shared backend share a token.
        val token = "call-" + UUID.randomUUID()
        backend.acceptPurchase(token, "coins_650")
        backend.checkPay(me, NumberedLabel(text = token))
    }

    /** Runs the main looper's clock on by whole seconds, letting the stand-ins answer in between. */
    private fun seconds(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); idle(4) }

    /** The main screen with its IM connection open and its balance loaded. */
    private fun mainScreen(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // waitFor keeps polling until its block returns non-null, so takeIf turns a false
        // condition into null and keeps it waiting.
        waitFor { WebSocketManager.client?.takeIf { it.isOpen } }
        // The call icon checks the balance the app holds, so it must match the backend before a
        // call is started.
        waitFor { AppPrefs.getLimit().takeIf { it == backend.coins(me) } }
        return main
    }

    /**
     * The controller is kept so a test can drive the call screen's lifecycle, for example to
     * destroy it.
     */
    private class Call(val screen: ActivityController<BaseFragmentActivity>, val fragment: CallFragment, val cid: String, val host: String)

    /** The call icon of a host (AppPrefs.startVideoChat) from the main screen, up to the ringing call. */
    private fun ringing(hostIndex: Int): Call {
        topUp()
        Ui.grantCameraAndMic()
        val main = mainScreen()
        val host = backend.getHostDetail(me, backend.hostIds[hostIndex])
        AppPrefs.startVideoChat(main, host.aid, host.likes, host.name, host.head)
        /**
         * Robolectric only records the started intent, and reading it consumes it. The call screen
         * is then built from that same intent.
         */
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(109, intent.getIntExtra("viewtype", 0))
        val screen = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup()
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.container) as CallFragment
        /**
         * The engine's channel id is set once it joins, and it doubles as the call id the backend
         * knows.
         */
        val cid = waitFor { RtcEngineManager.engine?.channelId }
        /**
         * Status 0 on the backend is the ringing state this helper stops at.
         */
        assertEquals(0, backend.getMatchStatus(cid)["status"])
        assertEquals(host.name, fragment.binding.wNameTv.text.toString())
        return Call(screen, fragment, cid, host.aid)
    }

    /** The host picks up and its video arrives: the call is connected on the backend. */
    private fun connected(hostIndex: Int): Call {
        val call = ringing(hostIndex)
        // Both halves are needed: the backend marks the answer, and the engine must see the host
        // join before the call connects. The host aid must parse as an Int.
        backend.hostAnswers(call.host, me)
        RtcEngineManager.engine!!.simulateRemoteUserJoined(call.host.toInt())
        // Status 1 is the connected call.
        waitFor { (backend.getMatchStatus(call.cid)["status"] == 1).takeIf { it } }
        idle()
        return call
    }

    @Test
    fun callFromTheHostListJoinsTheChannelConnectsAndSendsHeartbeats() {
        // The 650 bought by topUp plus the 20 a new account starts with.
        val coins = 650 + 20
        val call = connected(1)
        val b = call.fragment.binding
        assertEquals(1, textureViews(b.smallFl)) // local preview
        assertEquals(1, textureViews(b.bigFl)) // the host's video
        assertEquals(View.GONE, b.wGroup.visibility)
        val price = backend.getHostDetail(me, call.host).likes
        // Connecting charges one minute up front. With a price of 10 the balance goes from 670 to
        // 660.
        assertEquals(coins - price, backend.coins(me)) // first minute charged
        seconds(5)
        // At least two beats in five seconds, without fixing when the first one fell.
        assertTrue(backend.heartbeats(call.cid) >= 2)
        // The call timer reads between one and five seconds after seconds(5).
        assertTrue(b.timeTv.text.toString().matches(Regex("00:0[1-5]")))
        // the host hangs up: its IM ack closes the call screen
        backend.sendCallAction(call.host, MarginSettings(2, call.cid))
        waitFor { call.screen.get().isFinishing.takeIf { it } }
    }

    @Test
    fun callControlsReachTheEngineAndBackPressStaysInTheCall() {
        val call = connected(2)
        val b = call.fragment.binding
        val engine = RtcEngineManager.engine!!
        b.pos1Iv.performClick() // mute the mic
        b.pos2Iv.performClick() // switch the camera
        b.pos3Iv.performClick() // speaker off
        b.pos4Iv.performClick() // video off
        assertTrue(engine.isLocalAudioMuted)
        // Switching the camera leaves the engine on the rear camera.
        assertFalse(engine.isFrontCamera)
        // Speaker off shows on the engine as remote audio muted.
        assertTrue(engine.isRemoteAudioMuted)
        assertTrue(engine.isLocalVideoMuted)
        // With local video off, a cover shows over the preview.
        assertEquals(View.VISIBLE, b.smallFgIv.visibility)
        b.pos1Iv.performClick()
        assertFalse(engine.isLocalAudioMuted)
        // Back press must not leave the call. Only the close button ends it, below.
        call.screen.get().onBackPressed()
        assertFalse(call.screen.get().isFinishing)
        b.closeIv.performClick()
        // Status 2 is the ended call, and the screen finishes with it.
        waitFor { (backend.getMatchStatus(call.cid)["status"] == 2).takeIf { it } }
        assertTrue(call.screen.get().isFinishing)
    }

    @Test
    fun inCallTextGoesToTheHostAndTheHostsLineArrivesTranslated() {
        val call = connected(3)
        val b = call.fragment.binding
        // Counting inserts makes sure each line is added as an insert and not by reloading the
        // whole list. Two lines give exactly 2.
        var inserted = 0 // each new line is reported to the list as an insert
        b.msgList.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        b.msgIv.performClick()
        assertEquals(View.VISIBLE, b.iGroup.visibility)
        b.iEdit.setText("hello")
        b.iSendIv.performClick()
        waitFor { b.msgList.adapter!!.itemCount.takeIf { it == 1 } }
        backend.hostSaysInCall(call.host, me, "hola")
        waitFor { b.msgList.adapter!!.itemCount.takeIf { it == 2 } }
        // The host's line shows up first and its translation later, so this waits for the "[en] "
        // row. rowTexts lays the list out so that every row is bound.
        val texts = waitFor { rowTexts(b.msgList).takeIf { "[en] hola" in it } }
        assertTrue(texts.toString(), "hello" in texts && "hola" in texts)
        assertEquals(2, inserted)
        b.closeIv.performClick()
        waitFor { (backend.getMatchStatus(call.cid)["status"] == 2).takeIf { it } }
    }

    @Test
    fun followUnfollowAndGiftsFromTheCall() {
        val call = connected(4)
        val b = call.fragment.binding
        // The call's info must be loaded before the follow button acts.
        waitFor { call.fragment.callInfo }
        b.mshIv.performClick()
        // The host's depth on the backend reads 1 after a follow and 0 after an unfollow.
        waitFor { backend.getHostDetail(me, call.host).depth.takeIf { it == 1 } }
        idle()
        b.mshIv.performClick()
        waitFor { backend.getHostDetail(me, call.host).depth.takeIf { it == 0 } }
        b.giftIv.performClick()
        idle()
        assertTrue(call.fragment.childFragmentManager.findFragmentByTag("g_c_dialog") is GiftDialog)
        // This back press closes the gift dialog, and the call stays open.
        call.screen.get().onBackPressed()
        b.closeIv.performClick()
        waitFor { (backend.getMatchStatus(call.cid)["status"] == 2).takeIf { it } }
    }

    @Test
    fun hangUpEndsTheCallAndItsHeartbeats() {
        val call = connected(5)
        seconds(3)
        call.fragment.binding.closeIv.performClick()
        waitFor { (backend.getMatchStatus(call.cid)["status"] == 2).takeIf { it } }
        assertTrue(call.screen.get().isFinishing)
        // Tear the screen down fully so that nothing bound to it can keep beating.
        call.screen.pause().stop().destroy()
        assertNotSame(call.screen.get(), MainApp.instance().currentActivity)
        val beats = backend.heartbeats(call.cid)
        // Six more seconds of clock with no new heartbeat proves they stopped with the call.
        seconds(6)
        assertEquals(beats, backend.heartbeats(call.cid))
        // The engine has left the channel.
        assertEquals(null, RtcEngineManager.engine!!.channelId)
    }

    @Test
    fun tooFewCoinsOpensTheWallet() {
        val host = backend.hostIds[0]
        // The call screen is opened directly with no top-up, so only the 20 welcome coins are
        // there when it checks the price.
        val screen = callScreen(host).setup().get()
        val next = waitFor { shadowOf(screen).nextStartedActivity }
        // Viewtype 7 is the wallet the short balance leads to. Nothing is charged, so the balance
        // stays at 20.
        assertEquals(7, next.getIntExtra("viewtype", 0))
        assertTrue(screen.isFinishing)
        assertEquals(20, backend.coins(me))
    }

    @Test
    fun busyHostToastsTheServersMessage() {
        // The backend reports this host as busy. The toast carries the server's text unchanged.
        val screen = callScreen(backend.hostIds[6]).setup().get()
        val toast = waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals("Chloe is busy", toast)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun permissionDeniedKeepsTheCallClosed() {
        topUp()
        val main = mainScreen()
        val host = backend.getHostDetail(me, backend.hostIds[0])
        // Camera and mic are not granted here, so the permission dialog comes before any call
        // screen.
        AppPrefs.startVideoChat(main, host.aid, host.likes, host.name, host.head)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionDialog)
        dialog.findViewById<View>(R.id.ok_tv).performClick()
        answerPermissions(main, granted = false)
        // After a denial the dialog stays up.
        assertTrue(dialog.isShowing)
        // This drains every recorded start, so no call screen can hide behind another intent.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == BaseFragmentActivity::class.java.name })
    }

    @Test
    fun hostsCallInvitePopsUpAndAcceptingAsksPermissionsThenCallsTheHostBack() {
        topUp()
        val main = mainScreen()
        seconds(1) // the app's IM listener is added a second after the connection opens
        val host = backend.getHostDetail(me, backend.hostIds[0])
        backend.hostCalls(host.aid, me)
        // The invite is a dialog fragment with the "rr_call" tag on the main screen.
        val invite = waitFor { main.supportFragmentManager.findFragmentByTag("rr_call") as CallRequestDialog? }
        idle()
        assertEquals(host.name, invite.requireView().findViewById<TextView>(R.id.w_name_tv).text.toString())
        invite.requireView().findViewById<View>(R.id.fow_line_tv).performClick()
        // Following from the invite reaches the backend as depth 1.
        waitFor { backend.getHostDetail(me, host.aid).depth.takeIf { it == 1 } }
        invite.requireView().findViewById<View>(R.id.w_agree_iv).performClick()
        // Accepting without camera and mic granted asks for them before calling back.
        val permission = ShadowDialog.getLatestDialog() as PermissionDialog
        permission.findViewById<View>(R.id.ok_tv).performClick()
        answerPermissions(main, granted = true)
        assertFalse(permission.isShowing)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(109, next.getIntExtra("viewtype", 0))
        // The call goes back to the host that invited.
        assertEquals(host.aid, next.getStringExtra("uid"))
    }

    @Test
    fun hostsMessagePopsUpAndReplyOpensTheChatSheet() {
        val main = mainScreen()
        seconds(1)
        val host = backend.getHostDetail(me, backend.hostIds[1])
        backend.hostSendsMessage(host.aid, me, "are you there?")
        // The message popup is a view somewhere in the decor view, so the tree is searched for it.
        val popup = waitFor { find(main.window.decorView, IncomingMessageView::class.java) }
        assertEquals(host.name, popup.mTitle.text.toString())
        assertEquals("are you there?", popup.mMessage.text.toString())
        popup.mReplyTv.performClick()
        idle()
        // Reply opens the chat sheet for that host under the "msmsdialog" tag.
        val sheet = main.supportFragmentManager.findFragmentByTag("msmsdialog") as ChatSheetDialog
        assertEquals(host.aid, sheet.otherUid)
        assertEquals(host.name, sheet.mViewBinding.nameTv.text.toString())
    }

    /** The system's answer to the permission request the screen made. */
    private fun answerPermissions(activity: android.app.Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow application makes later permission checks pass, not just this
        // callback.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 })
        idle()
    }

    private fun textureViews(group: android.view.ViewGroup) = (0 until group.childCount).count { group.getChildAt(it) is TextureView }

    /**
     * A depth-first search that returns the first view of the given type, or null.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The intent AppPrefs.startVideoChat builds for a host. */
    private fun callScreen(host: String): ActivityController<BaseFragmentActivity> {
        // These extras mirror what AppPrefs.startVideoChat puts in. "a" carries the host's name
        // field.
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity::class.java)
            .putExtra("viewtype", 109).putExtra("uid", host).putExtra("a", "host").putExtra("h", "")
        return Robolectric.buildActivity(BaseFragmentActivity::class.java, intent)
    }

    private fun rowTexts(list: RecyclerView): List<String> {
        // Without a measure and layout the RecyclerView binds no rows, so no TextViews would be
        // found.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return out
    }
}
