package com.dranovio.chat.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranovio.chat.MainActivity
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.message.DeleteMsgDialog
import com.dranovio.chat.mvvm.message.MessageFragment
import com.dranovio.chat.mvvm.message.OfficialMessageFragment
import com.dranovio.chat.stable.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import records.ShipTo
import records.VendorRecord
import java.time.Duration

/** Jobs of the Messages tab: conversation list, unread counts and badge, refresh, paging, delete, official inbox. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    private val backend = TestServers.servers.backend
    private val hosts = backend.hostIds.take(8) // the seeded ones
    private lateinit var me: String

    @Before
    fun signIn() { me = Ui.signIn() }

    @Test
    fun conversationsShowLastMessageAndUnreadCountAndTheBadgeShowsTheTotal() {
        backend.hostSendsMessage(hosts[0], me, "first")
        backend.hostSendsMessage(hosts[0], me, "second")
        backend.hostSendsMessage(hosts[1], me, "hello")
        val (main, tab) = messagesTab()
        val rows = await { rows(tab.mViewBinding.chat).takeIf { it.size == 2 } }
        // The conversation with the newest message comes first.
        assertEquals(listOf("Maya" to "hello", "Sofia" to "second"), rows.map { text(it, R.id.name_tv) to text(it, R.id.msg_content_tv) })
        // Unread counts per conversation: one, and two.
        assertEquals(listOf("1", "2"), rows.map { text(it, R.id.unread_tv) })
        val badge = badge(main)
        assertEquals(View.VISIBLE, badge.visibility)
        // The badge sums them: 1 + 2 = 3.
        assertEquals("3", badge.text.toString())
    }

    @Test
    fun openingAConversationClearsItsUnreadCountAndARefreshShowsTheServerState() {
        backend.hostSendsMessage(hosts[2], me, "are you there?")
        val (main, tab) = messagesTab()
        val row = await { rows(tab.mViewBinding.chat).singleOrNull() }
        assertEquals("1", badge(main).text.toString())
        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(110, intent.getIntExtra("viewtype", 0))
        assertEquals(hosts[2], intent.getStringExtra("other_uid"))
        // The row's count is hidden on the click, before the server is read.
        assertEquals(View.GONE, rows(tab.mViewBinding.chat).single().findViewById<View>(R.id.unread_tv).visibility)
        // the chat reads the history, which clears the count on the server
        Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup()
        // The server's count drops to 0 once the chat has read the history.
        await { backend.getMessageList(me, 1).children.singleOrNull()?.itemCount?.takeIf { it == 0 } }
        // a message sent from another device comes with no IM push: the pull shows it
        backend.sendTxtMsg(me, ShipTo(street = hosts[3], weight = 1, city = "sent elsewhere"))
        tab.mViewBinding.chatRefresh.autoRefresh()
        await { rows(tab.mViewBinding.chat).takeIf { it.size == 2 } }
        assertEquals(listOf("sent elsewhere", "are you there?"), rows(tab.mViewBinding.chat).map { text(it, R.id.msg_content_tv) })
        assertEquals(View.GONE, badge(main).visibility)
    }

    @Test
    fun noUnreadMessagesHideTheBadgeAndTheRowCount() {
        backend.sendTxtMsg(me, ShipTo(street = hosts[4], weight = 1, city = "hi from me"))
        val (main, tab) = messagesTab()
        val row = await { rows(tab.mViewBinding.chat).singleOrNull() }
        assertEquals("hi from me", text(row, R.id.msg_content_tv))
        assertEquals(View.GONE, row.findViewById<View>(R.id.unread_tv).visibility)
        assertEquals(View.GONE, badge(main).visibility)
    }

    @Test
    fun loadMoreAppendsTheNextPageUntilTheLastOne() {
        hosts.forEach { backend.hostSendsMessage(it, me, "from host $it") }
        repeat(4) {
            // Each login with no id gives a fresh account.
            val other = backend.login(null, "en", "US", VendorRecord()).actorInfo.uid
            backend.sendTxtMsg(other, ShipTo(street = me, weight = 1, city = "from user $other"))
        }
        val (_, tab) = messagesTab()
        // 8 hosts and 4 users make 12 conversations; the first page holds 10 and the pull brings
        // the other 2. The first load has to finish before the pull.
        await { tab.messageList.takeIf { it.size == 10 && !tab.isLoadingMessages } }
        assertTrue(enabled(tab.mViewBinding.chatRefresh, "mEnableLoadMore"))
        pullUp(tab.mViewBinding.chatRefresh)
        await { tab.messageList.takeIf { it.size == 12 } }
        assertEquals(12, rows(tab.mViewBinding.chat).size)
        // No conversation shows twice across the two pages.
        assertEquals(12, tab.messageList.map { it.accountId }.distinct().size)
        // the last page turns load-more off
        assertFalse(enabled(tab.mViewBinding.chatRefresh, "mEnableLoadMore"))
    }

    @Test
    fun longPressDeletesTheConversation() {
        backend.hostSendsMessage(hosts[5], me, "delete this chat")
        backend.hostSendsMessage(hosts[6], me, "keep this chat")
        val (_, tab) = messagesTab()
        val row = await { rows(tab.mViewBinding.chat).find { text(it, R.id.msg_content_tv) == "delete this chat" } }
        row.performLongClick()
        Ui.idle(2)
        val dialog = tab.childFragmentManager.findFragmentByTag("del_m_dialog") as DeleteMsgDialog
        dialog.requireView().findViewById<View>(R.id.delete_tv).performClick()
        await { rows(tab.mViewBinding.chat).takeIf { it.size == 1 } }
        assertEquals("keep this chat", text(rows(tab.mViewBinding.chat).single(), R.id.msg_content_tv))
        // Only the kept conversation is left on the server.
        assertEquals(listOf(hosts[6]), backend.getMessageList(me, 1).children.map { it.aid })
    }

    @Test
    fun officialEntryOpensTheOfficialMessagesWhoseLinkOpensTheWebPage() {
        val (main, tab) = messagesTab()
        tab.mViewBinding.officialView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(111, intent.getIntExtra("viewtype", 0))
        val official = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val fragment = official.supportFragmentManager.fragments.filterIsInstance<OfficialMessageFragment>().single()
        // Two official messages come with every account.
        val rows = await { rows(fragment.mViewBinding.recyclerView).takeIf { it.size == 2 } }
        assertEquals(setOf("Welcome", "First charge"), rows.map { text(it, R.id.title_tv) }.toSet())
        // The refresh layout has to be idle before the row's link is clicked.
        await { fragment.mViewBinding.smartLayout.takeIf { it.state == RefreshState.None } }
        val linked = rows.single { text(it, R.id.title_tv) == "First charge" }
        // Only the message with a link shows check_tv.
        assertEquals(View.GONE, rows.single { it != linked }.findViewById<View>(R.id.check_tv).visibility)
        linked.findViewById<View>(R.id.check_tv).performClick()
        val web: Intent = shadowOf(official).nextStartedActivity
        assertEquals(8, web.getIntExtra("viewtype", 0))
        // The title is URL-encoded into the query, with its space as +.
        assertEquals(backend.baseUrl + "page/official?title=First+charge", web.getStringExtra("web_url"))
    }

    /**
     * Tab positions come from tabTypes; type 2 is the Messages tab.
     */
    private fun badge(main: MainActivity): TextView =
        main.binding.tabLayout.getTabAt(main.tabTypes.indexOf(2))!!.customView!!.findViewById(R.id.unread_tv)

    companion object {
        /** The main screen with its Messages tab selected. */
        fun messagesTab(): Pair<MainActivity, MessageFragment> {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The Messages tab is found through tabTypes, not by a fixed index.
            main.binding.tabLayout.getTabAt(main.tabTypes.indexOf(2))!!.select()
            return main to main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        }

        /** Runs the main looper and its clock (the refresh layouts animate) until [get] answers. */
        fun <T> await(get: () -> T?): T = Ui.waitFor(Duration.ofMillis(50), get)

        /** The list's rows, laid out on a tall screen (without change animations, which double a changed row). */
        fun rows(list: RecyclerView): List<View> {
            list.itemAnimator = null
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
            // Exact specs of 1080 by 40000 put every row on screen, so each one is bound.
            list.layout(0, 0, 1080, 40000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }

        fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

        /**
         * The pull-up gesture's end: the layout's load-more listener runs (the layout has no footer
         * view here, so its own animation never reaches the loading state).
         */
        fun pullUp(layout: SmartRefreshLayout) =
            (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
                .get(layout) as OnLoadMoreListener).onLoadMore(layout)

        /** A switch of the refresh layout (it has no getters): mEnableRefresh (pull) or mEnableLoadMore. */
        fun enabled(layout: SmartRefreshLayout, field: String): Boolean =
            SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.getBoolean(layout)
    }
}
