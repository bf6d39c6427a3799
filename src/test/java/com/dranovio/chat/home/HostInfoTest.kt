package com.dranovio.chat.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ChatItemBinding
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.mvvm.detail.MsLimitDialog
import com.dranovio.chat.mvvm.detail.PhotoExploreActivity
import com.dranovio.chat.mvvm.detail.PhotoListFragment
import com.dranovio.chat.mvvm.detail.ProfileDetailFragment
import com.dranovio.chat.mvvm.detail.ReportActionSheet
import com.dranovio.chat.mvvm.detail.ReportDialog
import com.dranovio.chat.mvvm.detail.VideoExploreActivity
import com.dranovio.chat.mvvm.detail.VideoFragment
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import records.Dimensions
import records.VendorRecord

/** Job 5: the host page (HostInfoActivity) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HostInfoTest {
    private val backend = TestServers.servers.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String
    private lateinit var host: String
    private lateinit var page: HostInfoActivity

    @Before
    fun signedIn() {
        uid = Ui.signIn()
        // Five photos, five videos and a price of 10 coins a minute. The counts below follow from
        // these numbers.
        host = backend.hostJoins("DetailHost", photos = 5, videos = 5, price = 10)
    }

    /** Opens the host page with the intent the home lists build (HostInfoActivity.Navigator), once its profile has loaded. */
    private fun open(): ChatItemBinding {
        page = Robolectric.buildActivity(HostInfoActivity::class.java, Intent(app, HostInfoActivity::class.java).putExtra("uid", host)).setup().get()
        // The tests act only once the profile item has loaded.
        Ui.waitFor { page.viewModel.hostInfo.value?.item }
        Ui.idle()
        return page.binding as ChatItemBinding
    }

    private fun RecyclerView.row(position: Int): View {
        if (findViewHolderForAdapterPosition(position) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun dialog(tag: String): DialogFragment = Ui.waitFor {
        page.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    }

    private fun started(): Intent = shadowOf(page).nextStartedActivity

    @Test
    fun profileAlbumGiftsAndVideosShow() {
        // A second account sends one gift, so the gift grid shows a single item, "x1".
        val fan = backend.login(null, "en", "US", VendorRecord()).actorInfo.uid
        backend.sendGift(fan, Dimensions(host, 1, 1, 0))
        val b = open()
        assertEquals("DetailHost", b.nameTv.text.toString())
        assertEquals("United States", b.countryTv.text.toString())
        assertEquals("Online", b.statusTv.text.toString())
        // The price of 10 coins a minute comes from hostJoins.
        assertEquals("Video call (10/min)", b.chatTv.text.toString())
        // five photos: three tiles, the third counts the two it stands for and one more
        assertEquals(3, b.albumRv.adapter!!.itemCount)
        assertEquals("+3", b.albumRv.row(2).findViewById<TextView>(R.id.item_tv).text.toString())
        Ui.waitFor { b.gridView.adapter }
        assertEquals(1, b.gridView.adapter!!.itemCount)
        assertEquals("x1", b.gridView.row(0).findViewById<TextView>(R.id.item_tv).text.toString())
        Ui.waitFor { b.videoList.adapter }
        // Five videos still show as three tiles.
        assertEquals(3, b.videoList.adapter!!.itemCount)
    }

    @Test
    fun albumTileOpensThePhotoExplorerAndTheThirdOpensThePhotoList() {
        val b = open()
        b.albumRv.row(1).performClick()
        val explore = Robolectric.buildActivity(PhotoExploreActivity::class.java, started()).setup().get()
        // The second tile opens the explorer at photo 2 of 5.
        assertEquals("2/5", explore.findViewById<TextView>(R.id.page_tv).text.toString())

        b.albumRv.row(2).performClick()
        val intent = started()
        // The third tile opens the full photo list, viewtype 4, with all five photos.
        assertEquals(4, intent.getIntExtra("viewtype", 0))
        val list = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        Ui.idle()
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().single()
        assertEquals(5, fragment.requireView().findViewById<RecyclerView>(R.id.photo_list).adapter!!.itemCount)
    }

    @Test
    fun videoTileOpensThePlayerAndTheThirdOpensTheVideoList() {
        val b = open()
        Ui.waitFor { b.videoList.adapter }
        b.videoList.row(0).performClick()
        val player = Robolectric.buildActivity(VideoExploreActivity::class.java, started()).setup().get()
        Ui.idle()
        // The player pages through all five videos, not just the three tiles.
        assertEquals(5, player.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertEquals("https://static.example/host/$host/video1.mp4",
            player.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().first().requireArguments().getString("url"))

        b.videoList.row(2).performClick()
        val intent = started()
        // The third video tile opens viewtype 5 with all five videos.
        assertEquals(5, intent.getIntExtra("viewtype", 0))
        val list = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        Ui.idle()
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<ProfileDetailFragment>().single()
        assertEquals(5, fragment.requireView().findViewById<RecyclerView>(R.id.video_list).adapter!!.itemCount)
    }

    @Test
    fun followThenUnfollowChangesTheFollowListAndTheButton() {
        val b = open()
        b.followBgIv.performClick()
        // Wait for the backend first, then for the button, as the button changes only after the
        // answer.
        Ui.waitFor { backend.getFollowList(uid, 1).page!!.list.takeIf { l -> l.any { it.aid == host } } }
        Ui.waitFor { b.followTv.text.toString().takeIf { it == "Following" } }

        b.followBgIv.performClick()
        Ui.waitFor { backend.getFollowList(uid, 1).page!!.list.takeIf { l -> l.none { it.aid == host } } }
        Ui.waitFor { b.followTv.text.toString().takeIf { it == "Follow" } }
    }

    @Test
    fun blockAndUnblockThroughTheMoreDialog() {
        val b = open()
        b.bgClIv.performClick()
        val more = dialog("more") as ReportDialog
        more.binding.blockTv.performClick()
        // Blocking shows on the backend's black list, and the same button then offers Unblock.
        Ui.waitFor { backend.getBlackList(uid).takeIf { l -> l.list.any { it.uid == host } } }
        Ui.waitFor { more.binding.blockTv.text.toString().takeIf { it == "Unblock" } }

        more.binding.blockTv.performClick()
        Ui.waitFor { backend.getBlackList(uid).takeIf { l -> l.list.none { it.uid == host } } }
        Ui.waitFor { more.binding.blockTv.text.toString().takeIf { it == "Block" } }
    }

    @Test
    fun reportSendsTheChosenReasonAndToasts() {
        val b = open()
        b.bgClIv.performClick()
        (dialog("more") as ReportDialog).binding.rightIcon.performClick()
        val sheet = dialog("report") as ReportActionSheet
        Ui.idle()
        sheet.binding.list.row(1).performClick()
        sheet.binding.nextTv.performClick()
        val report = Ui.waitFor { backend.reports().lastOrNull { it.uid == uid } }
        // The report's kind names the host. Row 1 is the second reason, r_content_2.
        assertEquals("host:$host", report.kind)
        assertEquals(page.getString(R.string.r_content_2), report.text)
        Ui.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == page.getString(R.string.r_success) } }
    }

    @Test
    fun hiMessageSendsAndCountsAgainstTheDailyLimit() {
        // A tempCount of 5 with none used leaves room for the hi message.
        AppPrefs.tempCount = 5
        AppPrefs.dailyTransCount = 0
        val b = open()
        b.msgHIv.performClick()
        // This is the hi message as the backend records it: msgType 6, sent by this user.
        Ui.waitFor { backend.getMsgList(uid, 1, host).page!!.records.singleOrNull { it.msgType == 6 && it.fromUid == uid } }
        Ui.waitFor { page.viewModel.hiMsg.value }
        // The daily count goes from 0 to 1.
        assertEquals(1, AppPrefs.dailyTransCount)
        // The backend counts one click on the host.
        assertEquals(1, backend.getHostDetail(uid, host).clicks)
        assertEquals(View.GONE, b.msgLeTv.visibility)
    }

    @Test
    fun hiMessageAtTheLimitOpensTheWalletFromTheLimitDialog() {
        // One of one already used, with no coins, so the limit dialog shows instead of sending.
        AppPrefs.tempCount = 1
        AppPrefs.dailyTransCount = 1
        AppPrefs.setLimit(0)
        val b = open()
        b.msgHIv.performClick()
        val limit = dialog("ms_limit") as MsLimitDialog
        limit.requireView().findViewById<View>(R.id.next_bg).performClick()
        assertTrue(dialog("ww_type") is WalletWwDialog)
        // The wallet opens with a toast explaining why.
        assertEquals(page.getString(R.string.ww_toast), ShadowToast.getTextOfLatestToast())
        Ui.idle()
        // Nothing reached the backend.
        assertTrue(backend.getMsgList(uid, 1, host).page!!.records.isEmpty())
    }

    @Test
    fun messageButtonOpensTheChat() {
        val b = open()
        b.msgBgIv.performClick()
        val intent = started()
        assertEquals(BaseFragmentActivity::class.java.name, intent.component!!.className)
        assertEquals(110, intent.getIntExtra("viewtype", 0))
        assertEquals(host, intent.getStringExtra("other_uid"))
    }

    @Test
    fun callButtonStartsTheVideoCall() {
        // This aligns the app's balance with the backend. 20 coins cover a price of 10, so the
        // call goes ahead.
        AppPrefs.setLimit(backend.coins(uid))
        Ui.grantCameraAndMic()
        val b = open()
        b.chatBtn.performClick()
        val intent = started()
        assertEquals(BaseFragmentActivity::class.java.name, intent.component!!.className)
        assertEquals(109, intent.getIntExtra("viewtype", 0))
        assertEquals(host, intent.getStringExtra("uid"))
    }

    @Test
    fun missingUidClosesTheScreen() {
        // Without a "uid" extra the screen finishes and loads no profile.
        val activity = Robolectric.buildActivity(HostInfoActivity::class.java, Intent(app, HostInfoActivity::class.java)).setup().get()
        Ui.idle()
        assertTrue(activity.isFinishing)
        assertEquals(null, activity.viewModel.hostInfo.value)
    }
}
