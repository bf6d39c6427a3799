/*
 * Shows one host's profile screen, taking the host id from the "uid" intent extra and closing at
 * once when it is missing or empty. initContent first registers observers on the view model's
 * hostInfo, relationStatus, relation, loading and hiMsg LiveData, and only then asks the view
 * model to load the host, video and gift data, so every result reaches a registered observer. The
 * observers turn each emission into avatar, follow button, hello label and video tiles. The nested
 * click listeners share the activity's view model and either open an explore screen or hand a
 * Bundle to BaseFragmentActivity.Launcher under a numeric view type.
 */
package com.dranovio.chat.mvvm.detail

import adapter.ItemAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.hostinfo.adapter.VideoInfoAdapter
import app.tasks.CallbackAdapter3
import app.tasks.TaskDispatcher
import com.dranovio.chat.mvvm.base.BaseBindingActivity
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ActivityHostInfoBinding
import databinding.LayoutMoreBinding
import records.CatalogItem
import records.SectionGroup
import state.HostInfoState
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class HostInfoActivity : BaseBindingActivity() {
    /**
     * Public so that the nested listener classes can read hostInfo.value for the host's author
     * name when they build their bundles.
     */
    val viewModel: HostInfoViewModel by viewModels()
    var reportDialog: ReportDialog? = null

    override fun createBinding(): ViewBinding {
        return ActivityHostInfoBinding.inflate(layoutInflater)
    }

    override fun initContent() {
        // The three hostInfo observers are separate, and each one receives every hostInfo
        // emission.
        viewModel.hostInfo.observe(this, Observer {
            applyHostInfo(it)
        })

        // The relation follows the host item's follow flag (depth 1 = I follow the host).
        viewModel.hostInfo.observe(this, Observer {
            // Worked case: depth 1 gives FOLLOW and the label "Favorite". Any other depth, or a
            // null item, gives HELLO and "Hello~!".
            updateRelation(if (it.item?.depth == 1) HostRelation.FOLLOW else HostRelation.HELLO)
        })

        viewModel.hostInfo.observe(this, Observer {
            // A null item counts as not following, so the show drawable is used.
            applyRelationStatus(it.item?.depth == 1)
        })

        // The profile, album and bottom bar (TaskDispatcher 8), the received gifts (CallbackAdapter3
        // 4) and the video tiles.
        viewModel.hostInfo.observe(this, TaskDispatcher(this, 8))
        viewModel.relationStatus.observe(this, CallbackAdapter3(this, 4))
        viewModel.relation.observe(this, Observer {
            applyVideos(it.videoList)
        })

        viewModel.loading.observe(this, Observer {
            (binding as ActivityHostInfoBinding?)?.loadingView?.root?.isVisible = it.isLoading
        })

        val uid = intent.getStringExtra("uid")
        // A null or "" uid finishes the activity before any load is requested. The observers above
        // stay registered but never receive data, and no click listeners are bound.
        if (uid.isNullOrEmpty()) {
            finish()
            return
        }

        viewModel.getHostInfo(uid)
        viewModel.getVideoList(uid)
        viewModel.getGiftList(uid)

        // Each hiMsg emission runs the avatar shake and switches the hi icon to open the chat
        // directly. This replaces the ChatClickListener that applyHostInfo set, until a later
        // hostInfo emission sets it back.
        viewModel.hiMsg.observe(this, Observer {
            (binding as ActivityHostInfoBinding?)?.let { hostBinding ->
                ObjectAnimator.ofFloat(hostBinding.aHView, "rotation", -10f, 20f).apply {
                    duration = 300L
                    addListener(AvatarShakeListener(hostBinding))
                    // With REVERSE, a repeat count of 3 gives four 300 ms passes between -10 and
                    // 20 degrees, about 1200 ms in all.
                    repeatCount = 3
                    repeatMode = ValueAnimator.REVERSE
                    start()
                }
            }
            (binding as ActivityHostInfoBinding?)?.msgHIv?.setImageResource(R.drawable.ic_host_msg2)
            (binding as ActivityHostInfoBinding?)?.msgLeTv?.isVisible = false
            (binding as ActivityHostInfoBinding?)?.msgHIv?.setOnClickListener {
                openChatActivity(it.context, uid)
            }
        })

        (binding as ActivityHostInfoBinding?)?.run {
            // Keep the top button below the status bar
            val layoutParams = moreIv.layoutParams
            // Only margin-aware params carry topMargin. Any other kind is written back unchanged.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The status bar height plus 7 dp rounded to pixels. For example, at density 3
                // that is 3 * 7 + 0.5 = 21.5, which truncates to 21 px.
                layoutParams.topMargin = ImmersionBar.getStatusBarHeight(
                    this@HostInfoActivity
                ) + (resources.displayMetrics.density * 7f + 0.5f).toInt()
            }
            // Reassigning layoutParams makes the view take the new margin on the next layout.
            moreIv.layoutParams = layoutParams
            moreIv.setOnClickListener {
                finish()
            }
            followBgIv.setOnClickListener(DetailActionListener(this@HostInfoActivity, DetailActionListener.CODE_FOLLOW, uid))
            msgBgIv.setOnClickListener {
                openChatActivity(it.context, uid)
            }
            bgClIv.setOnClickListener(DetailClickListener(this@HostInfoActivity, DetailClickListener.CODE_REPORT))

            val backIconUrl = "https://statics.imagehost.example/icon/111/g3/${
                "back_white_icon.png"
            }"
            backIv.setImageURI(backIconUrl)
            backIv.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Picks the follow button image from the follow state: hide while following, show otherwise.
     */
    private fun applyRelationStatus(following: Boolean) {
        (binding as ActivityHostInfoBinding?)?.run {
            if (following) {
                followBgIv.setImageResource(R.drawable.detail_btn_hide)
            } else {
                followBgIv.setImageResource(R.drawable.detail_btn_show)
            }
        }
    }

    private fun updateRelation(relation: HostRelation) {
        (binding as ActivityHostInfoBinding?)?.run {
            // Only the two listed relations give text. Anything else clears the label.
            when (relation) {
                HostRelation.FOLLOW -> {
                    msgLeTv.text = "Favorite"
                }

                HostRelation.HELLO -> {
                    msgLeTv.text = "Hello~!"
                }
                else -> msgLeTv.text = ""
            }
        }
    }

    private fun applyHostInfo(state: HostInfoState) {
        // A null item leaves the previous avatar and hi listener in place.
        val item = state.item ?: return
        (binding as ActivityHostInfoBinding?)?.run {
            headIv.setImageURI(item.avatar)
            // The hi icon sends the daily hi message (or opens the chat once one was sent).
            msgHIv.setOnClickListener(ChatClickListener(item, 1, this@HostInfoActivity))
        }
    }

    /** Up to three video covers; a tap plays the video, the third opens the full list when there are more. */
    private fun applyVideos(videos: SectionGroup) {
        (binding as ActivityHostInfoBinding?)?.run {
            // The adapter below is still built when the list is empty. It just stays hidden.
            videoGroup.isVisible = videos.list.isNotEmpty()
            // The adapter gets at most the first three covers, but the listener receives the whole
            // group, so tile positions 0 to 2 index the full list. For example, with five videos
            // three tiles show, and tapping position 2 opens view type 5 with all five URLs.
            val adapter = VideoInfoAdapter(this@HostInfoActivity, ArrayList(videos.list.take(3).map { it.image }))
            videoList.layoutManager = GridLayoutManager(this@HostInfoActivity, 3)
            videoList.adapter = adapter
            adapter.itemClickListener = VideoClickListener(videos, this@HostInfoActivity)
        }
    }

    private fun more() {
        // Both options only dismiss the sheet, and a touch outside it cancels it too.
        val moreSheet = BottomSheetDialog(this)
        val moreBinding =
            LayoutMoreBinding.inflate(layoutInflater)

        moreBinding.hidden.setOnClickListener {
            moreSheet.dismiss()
        }
        moreBinding.public.setOnClickListener {
            moreSheet.dismiss()
        }
        moreSheet.setContentView(moreBinding.root)
        moreSheet.setCanceledOnTouchOutside(true)
        moreSheet.show()
    }

    /**
     * Maps a tap on an album tile to either the full album screen or the photo explorer, always
     * passing every banner image and not just the shown ones.
     */
    class BannerClickListener(
        private val activity: HostInfoActivity,
        private val listData: CatalogItem
    ) : ItemAdapter.ItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            val paths = arrayListOf<String>()
            listData.also { item ->
                item.banner.forEach {
                    paths.add(it.image)
                }
            }
            // The third tile opens the full album when there are more than three items
            if (position == 2 && listData.banner.size > 3) {
                val bundle = Bundle()
                bundle.putStringArrayList("url", ArrayList(paths))
                bundle.putString(
                    "key_name",
                    activity.viewModel.hostInfo.value?.item?.author
                )
                BaseFragmentActivity.Launcher.startWithExtras(activity, 4, bundle)
                return
            }
            PhotoExploreActivity.Navigator.start(activity, position, paths)
        }

        override fun onItemLongClick(position: Int): Boolean {
            return false
        }
    }

    /**
     * Builds the video URL and cover lists in the same order, so index i in both refers to the
     * same video.
     */
    class VideoClickListener(
        private val listData: SectionGroup,
        private val activity: HostInfoActivity
    ) : ItemAdapter.ItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            val videos = arrayListOf<String>()
            val covers = arrayListOf<String>()
            listData.list.forEach {
                videos.add(it.url)
                covers.add(it.image)
            }

            // The third tile opens the full video list when there are more than three items
            if (position == 2 && listData.list.size > 3) {
                val bundle = Bundle()
                bundle.putStringArrayList("url", ArrayList(videos))
                bundle.putStringArrayList("cover", ArrayList(covers))
                bundle.putString(
                    "key_name",
                    activity.viewModel.hostInfo.value?.item?.author
                )
                BaseFragmentActivity.Launcher.startWithExtras(activity, 5, bundle)
                return
            }
            // Only the URLs go to the explorer. The covers are used only for the full-list screen.
            VideoExploreActivity.Navigator.start(activity, position, videos)
        }


        override fun onItemLongClick(position: Int): Boolean {
            return false
        }
    }

    /**
     * Gates the view model's deleteMsg call on the stored limit value.
     */
    class PaymentCheck(
        private val activity: HostInfoActivity,
        private val listData: CatalogItem
    ) :
        Callback {
        override fun onAction() {
            val limit = AppPrefs.getLimit()
            // A limit of 0 or below shows the toast and the wallet dialog and stops. A limit of 1
            // or more calls deleteMsg with the item's aid.
            if (limit < 1) {
                val walletLimit = activity.getString(R.string.ww_toast)
                // The toast is skipped when the application context is null, but the dialog is
                // still shown.
                AppUtils.appContext?.let {
                    Toast.makeText(it, walletLimit, Toast.LENGTH_SHORT).show()
                }
                WalletWwDialog.instance()
                    .show(activity.supportFragmentManager, "ww_type")
                return
            }
            activity.viewModel.deleteMsg(listData.aid, true)
        }
    }

    /** Opens the chat with this host (view type 110). */
    fun openChatActivity(context: Context, uid: String) {
        BaseFragmentActivity.Launcher.startWithExtras(context, 110, Bundle().apply { putString("other_uid", uid) })
    }

    /**
     * The only shown path that puts the "uid" extra that initContent requires.
     */
    object Navigator {
        fun start(context: Context, uid: String) {
            val intent = Intent(context, HostInfoActivity::class.java)
            intent.putExtra("uid", uid)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Delegates to Navigator, so both entry points build the same intent.
         */
        fun start(context: Context, uid: String) = Navigator.start(context, uid)
    }

    /**
     * Runs full screen with the navigation bar hidden, which is why the top button's margin adds
     * the status bar height by hand.
     */
    override fun setupStatusBar() {
        ImmersionBar.with(this).apply {
            barParams.fullScreen = true
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }.init()
    }
}

/** The view model under the getter name the click listeners call. */
fun HostInfoActivity.getViewModel(): HostInfoViewModel = viewModel
