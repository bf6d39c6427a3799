package com.dranovio.chat.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranovio.chat.InitWebSocketCoroutine
import com.dranovio.chat.MainActivity
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.message.MessageTest.Companion.await
import com.dranovio.chat.message.MessageTest.Companion.enabled
import com.dranovio.chat.message.MessageTest.Companion.messagesTab
import com.dranovio.chat.message.MessageTest.Companion.rows
import com.dranovio.chat.message.MessageTest.Companion.text
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ChatSheetDialog
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.mvvm.message.ChatActivity
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.mvvm.message.DeleteMsgDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.match.IncomingMessageView
import com.dranovio.chat.network.websocket.WebSocketManager
import com.dranovio.chat.stable.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import records.NumberedLabel
import records.ShipTo

/** Jobs of the chat (view type 110, the chat sheet and ChatActivity) against the stand-in backend and IM server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val backend = TestServers.servers.backend
    private val host = backend.hostIds[0] // Sofia, 60 coins a minute
    private lateinit var me: String

    @Before
    fun signIn() { me = Ui.signIn() }

    @Test
    fun historyShowsTheNewestPageAndAPullLoadsOlderMessagesUntilTheFirst() {
        (1..25).forEach { backend.hostSendsMessage(host, me, "m$it") }
        val (_, chat) = openChat(host)
        assertEquals("Sofia", chat.mViewBinding.tvTopTitle.text.toString())
        assertEquals((6..25).map { "m$it" }, rows(chat.mViewBinding.recyclerView).map { text(it, R.id.msg_tv) })
        // enabled() reads the layout's private switch, since it has no getter.
        assertTrue(enabled(chat.mViewBinding.smartLayout, "mEnableRefresh"))
        chat.mViewBinding.smartLayout.autoRefresh()
        await { chat.messages.takeIf { it.size == 25 } }
        assertEquals((1..25).map { "m$it" }, rows(chat.mViewBinding.recyclerView).map { text(it, R.id.msg_tv) })
        // the first page reached: no more pulls
        assertFalse(enabled(chat.mViewBinding.smartLayout, "mEnableRefresh"))
    }

    @Test
    fun sentTextShowsInTheChatAndIsStored() {
        val (_, chat) = openChat(host)
        chat.mViewBinding.msgEdit.setText("hello Sofia")
        chat.mViewBinding.sendImg.performClick()
        assertEquals("hello Sofia", text(rows(chat.mViewBinding.recyclerView).single(), R.id.msg_tv))
        // Type 0 marks the text as sent from this side.
        assertEquals(0, chat.messages.single().type)
        // The field is cleared after a send.
        assertEquals("", chat.mViewBinding.msgEdit.text.toString())
        // Stored asynchronously, so the check waits.
        val stored = await { backend.getMsgList(me, 1, host).page!!.records.singleOrNull() }
        assertEquals("hello Sofia" to me, stored.content to stored.fromUid)
    }

    @Test
    fun blankTextIsNotSent() {
        val (_, chat) = openChat(host)
        // Whitespace alone counts as blank; idle lets any send finish before both sides are
        // checked.
        chat.mViewBinding.msgEdit.setText("   ")
        chat.mViewBinding.sendImg.performClick()
        Ui.idle()
        assertTrue(rows(chat.mViewBinding.recyclerView).isEmpty())
        assertTrue(backend.getMsgList(me, 1, host).page!!.records.isEmpty())
    }

    @Test
    fun receivedTextShowsItsTranslation() {
        // The switch is on before the chat opens, so the received line shows with its translation.
        AppPrefs.setLocalTransSwitch(true)
        backend.hostSendsMessage(host, me, "hola")
        val (_, chat) = openChat(host)
        val row = await { rows(chat.mViewBinding.recyclerView).singleOrNull()?.takeIf { it.findViewById<View>(R.id.trans_tv).visibility == View.VISIBLE } }
        assertEquals("hola", text(row, R.id.msg_tv))
        // The translation carries the language code in brackets before the text.
        assertEquals("[${AppPrefs.getLanguage2()}] hola", text(row, R.id.trans_tv))
    }

    @Test
    fun longPressDeletesAMessage() {
        backend.hostSendsMessage(host, me, "delete me")
        backend.hostSendsMessage(host, me, "keep me")
        val (_, chat) = openChat(host)
        // The long press goes to the text view, not the row.
        rows(chat.mViewBinding.recyclerView).single { text(it, R.id.msg_tv) == "delete me" }
            .findViewById<View>(R.id.msg_tv).performLongClick()
        // The delete dialog is attached by a later transaction.
        Ui.idle(2)
        val dialog = chat.childFragmentManager.findFragmentByTag("delete_msg_dialog") as DeleteMsgDialog
        dialog.requireView().findViewById<View>(R.id.delete_tv).performClick()
        await { chat.messages.takeIf { it.size == 1 } }
        assertEquals(listOf("keep me"), rows(chat.mViewBinding.recyclerView).map { text(it, R.id.msg_tv) })
        // The delete reaches the server too.
        assertEquals(listOf("keep me"), backend.getMsgList(me, 1, host).page!!.records.map { it.content })
    }

    @Test
    fun giftButtonOpensTheGiftDialog() {
        val (_, chat) = openChat(host)
        chat.mViewBinding.giftImg.performClick()
        Ui.idle(2)
        val gifts = chat.childFragmentManager.findFragmentByTag("gift_msg_dialog") as GiftDialog
        assertTrue(gifts.dialog!!.isShowing)
    }

    @Test
    fun titleOpensTheHostProfile() {
        val (activity, chat) = openChat(host)
        chat.mViewBinding.tvTopTitle.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HostInfoActivity::class.java.name, intent.component!!.className)
        assertEquals(host, intent.getStringExtra("uid"))
    }

    @Test
    fun callButtonStartsAVideoCallWithTheHost() {
        // 60 bought on top of a new account's 20 gives 80, which the limit shows before the call
        // button is tried.
        backend.acceptPurchase("chat-call-$me", "coins_60")
        backend.checkPay(me, NumberedLabel(text = "chat-call-$me"))
        Ui.grantCameraAndMic()
        val (activity, chat) = openChat(host)
        await { AppPrefs.getLimit().takeIf { it == 80 } }
        chat.mViewBinding.videoCallImg.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(109, intent.getIntExtra("viewtype", 0))
        assertEquals(host to "Sofia", intent.getStringExtra("uid") to intent.getStringExtra("a"))
    }

    @Test
    fun aMessagePushedOverImShowsInTheOpenChatAndInTheList() {
        backend.hostSendsMessage(host, me, "earlier")
        val (main, tab) = messagesTab()
        // The push is sent only after the tab's listener is on the open socket; otherwise it would
        // be missed.
        await { WebSocketManager.client?.takeIf { it.isOpen && tab.socketListener in it.listeners } }
        await { rows(tab.mViewBinding.chat).singleOrNull() }.performClick()
        // The chat is opened from the row's intent, so the list and the chat both stay live.
        val (_, chat) = openChat(shadowOf(main).nextStartedActivity)
        backend.hostSendsMessage(host, me, "just now")
        await { chat.messages.takeIf { it.size == 2 } }
        assertEquals(listOf("earlier", "just now"), rows(chat.mViewBinding.recyclerView).map { text(it, R.id.msg_tv) })
        // The list row's last message follows the push as well.
        await { rows(tab.mViewBinding.chat).singleOrNull()?.takeIf { text(it, R.id.msg_content_tv) == "just now" } }
    }

    @Test
    fun aPushedMessageOffersAReplyInTheChatSheetWhichOpensTheFullChat() {
        val (main, _) = messagesTab()
        // The push is sent only once a SocketEventListener is attached to the open client.
        await { WebSocketManager.client?.takeIf { c -> c.isOpen && c.listeners.any { it is InitWebSocketCoroutine.SocketEventListener } } }
        backend.hostSendsMessage(host, me, "reply to me")
        // The popup is added straight to the window's decor view, not to a fragment.
        val popup = await { (main.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
            .filterIsInstance<IncomingMessageView>().firstOrNull() }
        assertEquals("reply to me", popup.mMessage.text.toString())
        popup.mReplyTv.performClick()
        Ui.idle(2)
        val sheet = main.supportFragmentManager.findFragmentByTag("msmsdialog") as ChatSheetDialog
        assertEquals("Sofia", sheet.mViewBinding.nameTv.text.toString())
        val embedded = sheet.chatFragment!!
        await { embedded.messages.singleOrNull()?.takeIf { it.content == "reply to me" } }
        // The chat embedded in the sheet hides its own top bar.
        assertEquals(View.GONE, embedded.mViewBinding.topView.visibility)
        sheet.mViewBinding.closeIv.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Flag 1 marks a chat that takes its rows from AppPrefs.listCache.
        assertEquals(1, intent.getIntExtra("daiswmvodsab", 0))
        val full = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val chat = full.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // the sheet's messages come along without a reload
        assertEquals(listOf("reply to me"), rows(chat.mViewBinding.recyclerView).map { text(it, R.id.msg_tv) })
        // The cache is emptied once the full chat has taken its rows.
        assertTrue(AppPrefs.listCache.isEmpty())
    }

    @Test
    fun pictureVideoAndVoiceMessagesRenderWithTheirRows() {
        backend.hostSendsMedia(host, me, 3, "https://static.example/host/$host/photo1.jpg")
        backend.hostSendsMedia(host, me, 4, "https://static.example/host/$host/video1.mp4")
        backend.sendTxtMsg(host, ShipTo(street = me, weight = 6, city = "hi there")) // the host's hi
        val (_, chat) = openChat(host)
        val rows = rows(chat.mViewBinding.recyclerView)
        // Photo, video and the host's hi come out as types 2, 4 and 8.
        assertEquals(listOf(2, 4, 8), chat.messages.map { it.type })
        assertEquals("hi there", text(rows[2], R.id.msg_tv))
        // The long press on a text row is handled.
        assertTrue(rows[2].findViewById<View>(R.id.msg_tv).performLongClick())
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.pic_img).visibility)
        // A photo row has no play icon.
        assertEquals(null, rows[0].findViewById<View>(R.id.playvideo_img))
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.playvideo_img).visibility)
        // a voice row comes only from the cached rows a chat sheet hands on (the history skips voice)
        AppPrefs.listCache[host] = arrayListOf(app.model.MessageData().apply { type = 3; fromUid = host; voiceLength = "12\"" })
        // Flag 1: the rows come from the cache, and openChat does not wait for a history load.
        val (_, cached) = openChat(chatIntent(host).putExtra("daiswmvodsab", 1))
        assertEquals("12\"", text(rows(cached.mViewBinding.recyclerView).single(), R.id.voice_length_tv))
    }

    @Test
    fun chatActivityHostsTheChatScreen() {
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.chat_container) as ChatFragment
        // No other_uid is given, so uid is empty; the first result arrives before the empty list
        // is checked.
        await { chat.viewModel.resultEvent.value }
        assertEquals("", chat.uid)
        assertTrue(rows(chat.mViewBinding.recyclerView).isEmpty())
    }

    private fun chatIntent(peer: String) = Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("viewtype", 110).putExtra("other_uid", peer)

    private fun openChat(peer: String) = openChat(chatIntent(peer))

    /** Opens the chat screen of the intent and waits until its first history page (or cache) is shown. */
    private fun openChat(intent: Intent): Pair<BaseFragmentActivity, ChatFragment> {
        val activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val chat = activity.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // A chat opened with flag 1 loads no history, so there is nothing to wait for.
        if (intent.getIntExtra("daiswmvodsab", 0) == 0) {
            // A filled title with no load in progress means the first page is shown.
            await { chat.takeIf { it.mViewBinding.tvTopTitle.text.isNotEmpty() && !it.loadInProgress } }
        }
        return activity to chat
    }
}
