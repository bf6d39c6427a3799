package com.dranovio.chat.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranovio.chat.MainActivity
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import androidx.lifecycle.ViewModelProvider
import com.dranovio.chat.mvvm.view.home.follow.FollowFragment
import com.dranovio.chat.mvvm.view.home.follow.FollowViewModel
import com.dranovio.chat.mvvm.view.home.hot.HotFragment
import com.dranovio.chat.mvvm.view.home.news.NewFragment
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import hometabs.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import records.AddressInfo
import records.NumberedLabel
import java.time.Duration

/** Job 4: Home › Hot / New / Follow fill from the stand-in backend, page, refresh, open a host and start a call. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {
    private val backend = TestServers.servers.backend
    private lateinit var uid: String
    private lateinit var main: MainActivity

    companion object {
        /** More hosts than two pages of the home lists hold (the backend is shared: made once). */
        val extraHosts by lazy { (1..12).map { TestServers.servers.backend.hostJoins("Extra $it", 3, 1) } }
    }

    @Before
    fun signedIn() {
        // Touching extraHosts makes sure the hosts exist before any list is loaded.
        extraHosts
        uid = Ui.signIn()
    }

    /** Opens the main screen (Home is its first tab) and returns Home's page [index] (Hot, New, Follow). */
    private fun <T> homePage(index: Int): T {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        @Suppress("UNCHECKED_CAST")
        return home.fragments[index] as T
    }

    /** Runs the main looper with its clock (the refresh layout animates) until [get] answers. */
    private fun <T> settle(get: () -> T?): T =
        Ui.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); get() }

    /** Waits until [changed] holds, the list's request is answered and its refresh layout is back at rest. */
    private fun answered(layout: SmartRefreshLayout, loading: () -> Boolean, changed: () -> Boolean) {
        // First wait for the change, then for the rest. Checking only for the rest could pass
        // before the request had even started.
        settle { layout.takeIf { changed() } }
        settle { layout.takeIf { !loading() && it.state == RefreshState.None } }
    }

    /**
     * Load more as the user drives it: the list's scroll listener pages when a scroll comes to rest near the
     * end, and it lets the first rest after a refresh pass. Two flings: to the end, then back to the top.
     */
    private fun RecyclerView.scrollForMore() {
        for (target in listOf(adapter!!.itemCount - 1, 0)) {
            smoothScrollToPosition(target)
            // Each fling must come to rest before the next one, as paging happens on a rest.
            settle { takeIf { scrollState == RecyclerView.SCROLL_STATE_IDLE } }
        }
    }

    private fun RecyclerView.row(position: Int): View {
        // Lay the list out at a fixed 1080×4000 only when the row is not bound yet.
        if (findViewHolderForAdapterPosition(position) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Coins the app knows of (the main screen loads them with the user info) after a verified purchase. */
    private fun buyCoins() {
        // The token is per account, so each account makes exactly one purchase.
        backend.acceptPurchase("hot-$uid", "coins_300")
        backend.checkPay(uid, NumberedLabel(text = "hot-$uid"))
    }

    @Test
    fun hotFillsLoadsMoreByPointRefreshesAndOpensAHost() {
        val hot = homePage<HotFragment>(0)
        val first = backend.getHotList(uid, 0)
        val layout = hot.mViewBinding.smartLayout
        answered(layout, { hot.loading }) { hot.items.isNotEmpty() }
        assertEquals(first.hosts.map { it.aid }, hot.items.map { it.userId })
        assertEquals(first.hosts.size, hot.mViewBinding.recyclerView.adapter!!.itemCount)

        hot.mViewBinding.recyclerView.scrollForMore()
        // The second page is asked for with the point the first page returned.
        val second = backend.getHotList(uid, first.page)
        answered(layout, { hot.loading }) { hot.items.size > first.hosts.size }
        assertEquals((first.hosts + second.hosts).map { it.aid }, hot.items.map { it.userId })

        // pull to refresh starts again from the first page
        layout.autoRefresh()
        // A refresh replaces the list, so it shrinks back to the first page's size.
        answered(layout, { hot.loading }) { hot.items.size == first.hosts.size }
        assertEquals(first.hosts.map { it.aid }, hot.items.map { it.userId })

        hot.mViewBinding.recyclerView.row(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HostInfoActivity::class.java.name, intent.component!!.className)
        assertEquals(first.hosts[1].aid, intent.getStringExtra("uid"))
    }

    @Test
    fun hotCallIconWithCoinsAndPermissionsStartsTheVideoCall() {
        buyCoins()
        Ui.grantCameraAndMic()
        val hot = homePage<HotFragment>(0)
        settle { hot.items.takeIf { it.isNotEmpty() } }
        // If the app's balance lagged behind the backend, the call icon would open the wallet
        // instead.
        settle { AppPrefs.getLimit().takeIf { it == backend.coins(uid) } }
        val host = hot.items[0]
        hot.mViewBinding.recyclerView.row(0).findViewById<View>(R.id.imgCall).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BaseFragmentActivity::class.java.name, intent.component!!.className)
        assertEquals(109, intent.getIntExtra("viewtype", 0))
        assertEquals(host.userId, intent.getStringExtra("uid"))
        assertEquals(host.nickname, intent.getStringExtra("a"))
    }

    @Test
    fun newPagesByCursorUntilMinusOneAndItsCallIconWithTooFewCoinsOpensTheWallet() {
        val news = homePage<NewFragment>(1)
        val expected = mutableListOf<String>()
        var cursor = 0
        // The expected order is collected by walking the cursor from 0 until the backend answers
        // -1.
        while (cursor != -1) {
            val page = backend.getNewList(uid, AddressInfo(cursor, "GLOBAL", "en"))
            expected += page.hosts.map { it.aid }
            cursor = page.cursor
        }
        val layout = news.mViewBinding.smartLayout
        answered(layout, { news.isLoading }) { news.newsList.isNotEmpty() }
        // Keep scrolling for more until the app holds the cursor -1 as well.
        while (news.nextCursor != -1) {
            val before = news.newsList.size
            news.mViewBinding.group.scrollForMore()
            answered(layout, { news.isLoading }) { news.newsList.size > before }
        }
        assertEquals(expected, news.newsList.map { it.userId })
        // the cursor -1 ends paging
        assertFalse(news.mViewBinding.smartLayout.autoLoadMore())

        // a new account's welcome coins pay no host's minute
        settle { AppPrefs.getLimit().takeIf { it == backend.coins(uid) } }
        news.mViewBinding.group.row(0).findViewById<View>(R.id.imgCall).performClick()
        Ui.idle()
        // Too few coins opens the wallet dialog under "ww_type", and no call screen starts.
        assertTrue(main.supportFragmentManager.findFragmentByTag("ww_type") is WalletWwDialog)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun followListIsEmptyForANewAccount() {
        val follow = homePage<FollowFragment>(2)
        // followList gets a value even on an empty answer, so the wait does not need a row to
        // appear.
        val answer = ViewModelProvider(follow)[FollowViewModel::class.java].followList
        answered(follow.mViewBinding.smartLayout, { follow.loading }) { answer.value != null }
        assertEquals(0, follow.items.size)
        assertEquals(0, follow.mViewBinding.group.adapter!!.itemCount)
        assertFalse(follow.mViewBinding.smartLayout.autoLoadMore())
    }

    @Test
    fun followFillsByPageOpensAHostAndItsCallIconAsksForPermissions() {
        val followed = extraHosts
        followed.forEach { backend.follow(uid, it, null) }
        val follow = homePage<FollowFragment>(2)
        val layout = follow.mViewBinding.smartLayout
        answered(layout, { follow.loading }) { follow.items.isNotEmpty() }
        // The first page holds 10 hosts. A row's title holds the host's aid.
        assertEquals(followed.take(10), follow.items.map { it.title })
        follow.mViewBinding.group.scrollForMore()
        answered(layout, { follow.loading }) { follow.items.size > 10 }
        assertEquals(followed, follow.items.map { it.title })
        assertFalse(follow.mViewBinding.smartLayout.autoLoadMore())

        follow.mViewBinding.group.row(2).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HostInfoActivity::class.java.name, intent.component!!.className)
        assertEquals(followed[2], intent.getStringExtra("uid"))

        // camera and microphone are not granted: the permission dialog comes first
        follow.mViewBinding.group.row(0).findViewById<View>(R.id.imgCall).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is PermissionDialog)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
