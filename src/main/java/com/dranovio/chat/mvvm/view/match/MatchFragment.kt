/*
 * Drives the match screen: it builds the view binding by hand, then on first show fills in the
 * card images, a random call number and the saved match type, and observes two LiveData streams
 * from MatchViewModel. The match-info stream settles the match type, saves it under the "n"
 * preference and shows that type's per-minute price. It then either starts a reward countdown card
 * or offers a claim dialog. The reward stream handles the claim result and clears rewardAmount.
 * startCall checks the balance against the chosen type's price when no free matches remain, then
 * opens the call screen directly or through PermissionDialog.
 */
package com.dranovio.chat.mvvm.view.match

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.call.ActionClickListener
import com.dranovio.chat.mvvm.call.FunctionObserver
import com.dranovio.chat.mvvm.call.FunctionObserver2
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.mvvm.view.dialog.MatchAutoGetDialog
import com.dranovio.chat.mvvm.view.dialog.MatchGetDialog
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.mvvm.widgets.ProgressBarView
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.PicassoUtils
import com.dranovio.chat.utils.PrefsUtils
import com.facebook.drawee.view.SimpleDraweeView

import events.MatchFree1123

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import records.MetricsRecord
import org.greenrobot.eventbus.EventBus
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import androidx.core.content.ContextCompat

class MatchFragment : BaseBindingFragment() {

    /**
     * Assigned only in createBinding. Reading it earlier throws
     * UninitializedPropertyAccessException, and MatchTypeSelector reads it too.
     */
    lateinit var mViewBinding: MatchBinding

    /**
     * Fragment-scoped ViewModel, created on first access. Its matchInfoLiveData and rewardLiveData
     * feed the two observers set up in onFirstVisible, and loadMatchInfo and receiveReward are the
     * calls made back into it.
     */
    val viewModel: MatchViewModel by viewModels()

    companion object {
        const val defaultCode = 0

        /** The type picker and claim callbacks under the nested names the click handlers use. */
        fun MatchTypeSelector(fragment: MatchFragment) =
            com.dranovio.chat.mvvm.view.match.MatchTypeSelector(fragment)

        fun ReceiveRewardAction(fragment: MatchFragment) =
            com.dranovio.chat.mvvm.view.match.ReceiveRewardAction(fragment)
    }

    /**
     * 0, 1 or 2 chooses which price field applies (latency, bytesOut or uptime), and -1 means no
     * type is stored yet. Changes made here and in MatchTypeSelector are written back to the "n"
     * preference.
     */
    var matchType = 0
    /**
     * The last config from matchInfoLiveData, null until the first delivery. While it is null,
     * startCall skips the balance check and MatchTypeSelector skips the price update. The reward
     * observer writes bytesIn into it.
     */
    var matchInfo: MetricsRecord? = null
    /**
     * True between onResume and onPause.
     */
    var isActive = false
    /**
     * Reward cards waiting to be claimed, where nonzero means a claim dialog has already been
     * offered. It is set from config.hits, reset to 0 by the reward observer, and checked by
     * onResume to reopen the dialog.
     */
    var rewardAmount = 0
    /** The pending reward card count the claim dialog shows. */
    val mc: Int get() = rewardAmount

    /**
     * Milliseconds into the countdown. It is set to skipSeconds * 1000 when a countdown starts, or
     * set through setState.
     */
    var pauseOffsetMillis: Int = 0
    /**
     * Length of the countdown in seconds, copied from config.misses each time a countdown starts.
     */
    var totalSeconds: Int = 30
    /**
     * Seconds counted as already elapsed when the countdown resumes from a saved position.
     */
    var skipSeconds: Int = 0
    /**
     * While true, a new matchInfo delivery still shows the card but does not post another ticker.
     */
    var isPaused: Boolean = false

    /** The reward countdown's state, as the IM match commands (TaskRunner 13) drive it. */
    fun controller() = this

    /** State 2 pauses the reward countdown at [offsetMillis]; any other state runs it. */
    fun setState(state: Int, offsetMillis: Int) {
        // For example setState(2, 12000) pauses at 12000 ms, and setState(1, 0) clears the pause.
        isPaused = state == 2
        pauseOffsetMillis = offsetMillis
    }

    /** Back to a fresh countdown: nothing skipped, not paused. */
    fun resetState() {
        skipSeconds = 0
        pauseOffsetMillis = 0
        isPaused = false
    }

    override fun createBinding(): ViewBinding {
        // Inflated without a parent. The root must be a RelativeLayout, because it is cast to one
        // when MatchBinding is built.
        val root = layoutInflater.inflate(R.layout.fragment_match, null, false)

        // Each lookup below throws a NullPointerException that names the missing id, so a layout
        // without one of these views fails here at creation.
        val cardProgress = ViewBindings.findChildViewById<View>(root, R.id.card_progress) as ProgressBarView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.card_progress)
            )
        val cardRel = ViewBindings.findChildViewById<View>(root, R.id.card_rel) as RelativeLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.card_rel)
            )
        val cardTv = ViewBindings.findChildViewById<View>(root, R.id.card_tv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.card_tv)
            )
        // free_tv, match_iv1, match_loading and match_next are only checked for presence and are
        // not passed to MatchBinding.
        ViewBindings.findChildViewById<View>(root, R.id.free_tv) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.free_tv)
            )

        val mImg1 = ViewBindings.findChildViewById<View>(root, R.id.m_img1) as SimpleDraweeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.m_img1)
            )
        val mImg2 = ViewBindings.findChildViewById<View>(root, R.id.m_img2) as SimpleDraweeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.m_img2)
            )
        val mImg3 = ViewBindings.findChildViewById<View>(root, R.id.m_img3) as SimpleDraweeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.m_img3)
            )
        val mImg4 = ViewBindings.findChildViewById<View>(root, R.id.m_img4) as SimpleDraweeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.m_img4)
            )
        val mImg5 = ViewBindings.findChildViewById<View>(root, R.id.m_img5) as SimpleDraweeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.m_img5)
            )
        val mImg6 = ViewBindings.findChildViewById<View>(root, R.id.m_img6) as SimpleDraweeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.m_img6)
            )
        ViewBindings.findChildViewById<View>(root, R.id.match_iv1) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.match_iv1)
            )
        ViewBindings.findChildViewById<View>(root, R.id.match_loading) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.match_loading)
            )

        val matchMaIv = ViewBindings.findChildViewById<View>(root, R.id.match_ma_iv) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.match_ma_iv)
            )
        val matchMaLine = ViewBindings.findChildViewById<View>(root, R.id.match_ma_line) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.match_ma_line)
            )
        val matchMaTv = ViewBindings.findChildViewById<View>(root, R.id.match_ma_tv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.match_ma_tv)
            )
        ViewBindings.findChildViewById<View>(root, R.id.match_next) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.match_next)
            )
        val matchNextContainer = ViewBindings.findChildViewById<View>(root, R.id.match_next_container) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.match_next_container)
            )
        val matchNumber = ViewBindings.findChildViewById<View>(root, R.id.match_number) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.match_number)
            )
        val matchMpIv = ViewBindings.findChildViewById<View>(root, R.id.mp_iv) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.mp_iv)
            )
        val matchMpTv = ViewBindings.findChildViewById<View>(root, R.id.mp_tv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.mp_tv)
            )
        val matchMsDetIv = ViewBindings.findChildViewById<View>(root, R.id.ms_det_iv) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ms_det_iv)
            )
        val matchMsDetTv = ViewBindings.findChildViewById<View>(root, R.id.ms_det_tv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ms_det_tv)
            )
        val matchMsFrLine = ViewBindings.findChildViewById<View>(root, R.id.ms_fr_line) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ms_fr_line)
            )
        val matchTitleIv = ViewBindings.findChildViewById<View>(root, R.id.title_iv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title_iv)
            )

        // The arguments are positional, so their order has to follow the MatchBinding constructor.
        mViewBinding = MatchBinding(
            root as RelativeLayout,
            cardProgress,
            cardRel,
            cardTv,
            mImg1,
            mImg2,
            mImg3,
            mImg4,
            mImg5,
            mImg6,
            matchMaIv,
            matchMaLine,
            matchMaTv,
            matchNextContainer,
            matchNumber,
            matchMpIv,
            matchMpTv,
            matchMsDetIv,
            matchMsDetTv,
            matchMsFrLine,
            matchTitleIv
        )
        return mViewBinding
    }

    override fun onFirstVisible() {
        // An exception anywhere in this block stops the setup at that point. Views set before it
        // keep their values, and any observer not yet registered is never registered.
        try {
            // Moves the title down by the status bar height.
            val lp = mViewBinding.titleIv.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = ImmersionBar.getStatusBarHeight(this)
            PicassoUtils.loadImage(context, R.drawable.ic_match_1, mViewBinding.mImg1, "PicassoUtils_Round_Type", 10f)
            // mImg2 gets 100f, while the other five images get 10f.
            PicassoUtils.loadImage(context, R.drawable.ic_match_2, mViewBinding.mImg2, "PicassoUtils_Round_Type", 100f)
            PicassoUtils.loadImage(context, R.drawable.ic_match_3, mViewBinding.mImg3, "PicassoUtils_Round_Type", 10f)
            PicassoUtils.loadImage(context, R.drawable.ic_match_4, mViewBinding.mImg4, "PicassoUtils_Round_Type", 10f)
            PicassoUtils.loadImage(context, R.drawable.ic_match_5, mViewBinding.mImg5, "PicassoUtils_Round_Type", 10f)
            PicassoUtils.loadImage(context, R.drawable.ic_match_6, mViewBinding.mImg6, "PicassoUtils_Round_Type", 10f)

            // Random four-digit number shown on the card and passed on when the call starts
            AppPrefs.matchNumber = ((Math.random() * 9 + 1) * 1000).toInt()
            // For example a Math.random() of 0.5 gives (4.5 + 1) * 1000 = 5500, and the full range
            // is 1000 to 9999.
            mViewBinding.matchNumber.text =
                "" + AppPrefs.matchNumber
            // Stored match type, -1 while none has been chosen
            matchType =
                MainApp.appContext()
                    .getSharedPreferences("pref_app", Context.MODE_PRIVATE)
                    .getInt("n", -1)
            // Any stored value other than 0, 1 or 2, including -1, clears the icon and label until
            // the observer chooses a type.
            if (matchType == 0) {
                mViewBinding.matchMaIv.setImageResource(R.drawable.ic_ma_ma)
                mViewBinding.matchMaTv.text =
                    getString(R.string.dialog_mc_ma)
            } else if (matchType == 1) {
                mViewBinding.matchMaIv.setImageResource(R.drawable.ic_ma_fe)
                mViewBinding.matchMaTv.text =
                    getString(R.string.dialog_mc_fe)
            } else if (matchType == 2) {
                mViewBinding.matchMaIv.setImageResource(R.drawable.ic_ma_both)
                mViewBinding.matchMaTv.text =
                    getString(R.string.dialog_mc_bo)
            } else {
                mViewBinding.matchMaIv.setImageResource(0)
                mViewBinding.matchMaTv.text = ""
            }

            mViewBinding.matchMaLine.setOnClickListener(
                ClickHandler2(this, 11)
            )
            mViewBinding.matchNextContainer.setOnClickListener(
                ViewActionClickListener(this, 11)
            )
            mViewBinding.msDetIv.setOnClickListener(
                ClickHandler(this, 11)
            )
            mViewBinding.cardRel.setOnClickListener(
                ActionClickListener(this, 8)
            )

            // Runs on each matchInfo delivery while the view lifecycle is active. A payload that
            // is not a MetricsRecord throws ClassCastException here, outside the surrounding try,
            // because the lambda runs later.
            viewModel.matchInfoLiveData.observe(viewLifecycleOwner, FunctionObserver({ config: Any? -> config as MetricsRecord
                matchInfo = config
                // Reads the stored type again on every delivery, so a choice made through
                // MatchTypeSelector is the starting point.
                matchType =
                    PrefsUtils.getIntPref(-1, MainApp.appContext(), "n")

                // bytesIn counts free matches. For example 3 shows the dialog_mc_fr label followed
                // by " x3".
                if (config.bytesIn > 0) {
                    mViewBinding.msFrLine.visibility = View.VISIBLE
                    val text = getString(R.string.dialog_mc_fr) + " x" + config.bytesIn
                    mViewBinding.msDetTv.text = text
                } else {
                    mViewBinding.msFrLine.visibility = View.GONE
                }
                // The type is adjusted before it is saved. With no type stored, free matches or
                // requests at or above bytesOut give type 1, and otherwise type 2. A stored 0 or 1
                // drops to 2 when there are no free matches and requests is below that type's
                // price. For example type 1 with bytesIn 0, requests 5 and bytesOut 10 becomes
                // type 2. A stored 2 is kept as it is.
                when (matchType) {
                    -1 -> {
                        if (config.bytesIn > 0L || config.requests >= config.bytesOut) {
                            mViewBinding.matchMaIv.setImageResource(
                                R.drawable.ic_ma_fe
                            )
                            mViewBinding.matchMaTv.text =
                                getString(R.string.dialog_mc_fe)
                            matchType = 1
                        } else {
                            mViewBinding.matchMaIv.setImageResource(
                                R.drawable.ic_ma_both
                            )
                            mViewBinding.matchMaTv.text =
                                getString(R.string.dialog_mc_bo)
                            matchType = 2
                        }
                    }
                    0 -> {
                        if (config.bytesIn <= 0 && config.requests < config.latency) {
                            mViewBinding.matchMaIv.setImageResource(
                                R.drawable.ic_ma_both
                            )
                            mViewBinding.matchMaTv.text =
                                getString(R.string.dialog_mc_bo)
                            matchType = 2
                        }
                    }
                    1 -> {
                        if (config.bytesIn <= 0 && config.requests < config.bytesOut) {
                            mViewBinding.matchMaIv.setImageResource(
                                R.drawable.ic_ma_both
                            )
                            mViewBinding.matchMaTv.text =
                                getString(R.string.dialog_mc_bo)
                            matchType = 2
                        }
                    }
                }
                // Saved on every delivery, even when unchanged. commit() writes synchronously.
                MainApp.appContext().getSharedPreferences(
                    "pref_app",
                    Context.MODE_PRIVATE
                ).edit().putInt(
                    "n",
                    matchType
                ).commit()

                // Shows the chosen type's per-minute price, or "Free" with the price icon hidden
                // when the price is 0. For example uptime 20 on type 2 shows "20/min".
                // MatchTypeSelector uses the same mapping.
                when (matchType) {
                    0 -> {
                        if (config.latency == 0L) {
                            mViewBinding.mpTv.text = "Free"
                            mViewBinding.mpIv.visibility = View.GONE
                        } else {
                            val text = config.latency.toString() + "/min"
                            mViewBinding.mpTv.text = text
                            mViewBinding.mpIv.visibility = View.VISIBLE
                        }
                    }
                    1 -> {
                        if (config.bytesOut == 0L) {
                            mViewBinding.mpTv.text = "Free"
                            mViewBinding.mpIv.visibility = View.GONE
                        } else {
                            val text = config.bytesOut.toString() + "/min"
                            mViewBinding.mpTv.text = text
                            mViewBinding.mpIv.visibility = View.VISIBLE
                        }
                    }
                    2 -> {
                        if (config.uptime == 0L) {
                            mViewBinding.mpTv.text = "Free"
                            mViewBinding.mpIv.visibility = View.GONE
                        } else {
                            val text = config.uptime.toString() + "/min"
                            mViewBinding.mpTv.text = text
                            mViewBinding.mpIv.visibility = View.VISIBLE
                        }
                    }
                }

                // rlm defaults to 0. When it is 1, a positive hits goes to the claim branch
                // instead of the countdown.
                val rlm = PrefsUtils.getIntPref(0, MainApp.appContext(), "rlm")
                // There are three outcomes. A countdown card appears when rewards exist and none
                // is pending. A claim card appears when one is pending or rlm is 1. The card is
                // hidden when hits is 0 or less.
                if (config.hits > 0 && rewardAmount == 0 && rlm == 0) {
                    // userType 1 is used only once: it is reset to 0, the reward is requested at
                    // once with argument 1, the card is hidden and the rest of this delivery is
                    // skipped.
                    if (AppPrefs.userType == 1) {
                        AppPrefs.userType = 0
                        viewModel.receiveReward(1)
                        mViewBinding.cardRel.visibility = View.GONE
                        return@FunctionObserver
                    }
                    mViewBinding.cardRel.visibility = View.VISIBLE
                    if (!isPaused) {
                        val po = PrefsUtils.getIntPref(
                            0, MainApp.appContext(), "po"
                        )

                        // Progress is counted in milliseconds, so misses 30 gives a max of 30000.
                        mViewBinding.cardProgress.max = config.misses.toInt() * 1000
                        totalSeconds = config.misses.toInt()
                        val total = totalSeconds
                        // A stored remaining time "po" (ProgressTicker saves it) above 10 seconds
                        // resumes there, otherwise skipSeconds is 0. For example misses 30 and po
                        // 12 gives skip 18 and shows 00:12.
                        val ps = if (po > 10) total - po else total - total
                        skipSeconds = ps
                        pauseOffsetMillis =
                            skipSeconds * 1000

                        // Puts the remaining milliseconds into a Date counted from the epoch, so
                        // SimpleDateFormat can print them as minutes and seconds.
                        val dt =
                            Date(((totalSeconds - skipSeconds).toLong()) * 1000)
                        // UTC keeps the zone's offset out of the duration, as in ProgressTicker.
                        val df = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
                        val time: String = df.format(dt)
                        val text =
                            "" + time
                        mViewBinding.cardTv.text = text
                        // The ticker is posted on the progress view 100 ms later and receives this
                        // fragment and the current config.
                        mViewBinding.cardProgress.postDelayed(ProgressTicker(this, config), 100)
                    }
                } else if (config.hits > 0 && (rewardAmount > 0 || rlm == 1)) {
                    // Only the first delivery in the claim state sets rewardAmount and opens the
                    // dialog. Later deliveries just keep the card showing "Receive" until the
                    // reward observer resets rewardAmount.
                    if (rewardAmount == 0) {
                        rewardAmount = config.hits.toInt()
                        // The dialog is given ReceiveRewardAction, which requests the reward with
                        // argument 2.
                        MatchGetDialog(
                            requireContext(),
                            rewardAmount,
                            ReceiveRewardAction(
                                this
                            )
                        ).show(childFragmentManager, "mc_get")
                    }
                    mViewBinding.cardRel.visibility = View.VISIBLE
                    mViewBinding.cardTv.text = "Receive"
                } else {
                    mViewBinding.cardRel.visibility = View.GONE
                }
            }, 8))

            // Handles the result of a reward request. Type 1 carries a homeResponse whose count is
            // taken as the number of free matches; any other type reloads the match info instead.
            viewModel.rewardLiveData.observe(viewLifecycleOwner, FunctionObserver2({ result: Any? -> result as MatchGetRespDataInfo
                if (result.type == 1) {
                    result.homeResponse?.let { response ->
                        val bytesIn = response.count
                        // When free matches are granted, the type switches to 1 and is saved, just
                        // as the -1 case above does when free matches exist.
                        if (bytesIn > 0) {
                            mViewBinding.matchMaIv.setImageResource(
                                R.drawable.ic_ma_fe
                            )
                            mViewBinding.matchMaTv.text =
                                getString(R.string.dialog_mc_fe)
                            matchType = 1
                            MainApp.appContext()
                                .getSharedPreferences("pref_app", Context.MODE_PRIVATE)
                                .edit()
                                .putInt("n", matchType)
                                .commit()
                        }
                        // Updates the held config directly, so startCall skips the balance check
                        // when count is positive. Nothing happens if matchInfo is null.
                        matchInfo?.bytesIn =
                            bytesIn.toLong()
                        // The dialog's callback starts the call through startCall.
                        MatchAutoGetDialog(
                            requireContext(),
                            bytesIn,
                            {
                                startCall()
                            }
                        ).show(childFragmentManager, "ms_auto")
                    }
                } else {
                    viewModel.loadMatchInfo()
                }
                // Reset in both branches, and also when homeResponse is null. This lets the next
                // matchInfo delivery reach the countdown branch again and stops onResume from
                // reopening the claim dialog.
                rewardAmount = 0
            }, 7))

        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume with false. startCall posts the same event with true once the
        // call screen has been started.
        val mt =
            MatchFree1123(1, false)
        EventBus.getDefault().post(mt)
        isActive = true

        // Fetches the match info again on every resume, and the result comes back through
        // matchInfoLiveData.
        this.viewModel.loadMatchInfo()
        // A claim still pending when the screen was left is offered again.
        if (rewardAmount > 0) {
            MatchGetDialog(
                requireContext(),
                rewardAmount,
                ReceiveRewardAction(
                    this
                )
            ).show(childFragmentManager, "mc_get")
        }
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun initStatusBar() {
        // Hides the navigation bar, and init() applies the setting.
        val statusBar = ImmersionBar.with(this)
        statusBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        statusBar.init()
    }

    fun startCall() {
        // With matchInfo null, or a type outside 0 to 2, no balance check is made before the
        // permission step.
        matchInfo?.let {
            // Without free matches the balance has to cover the price of the chosen type
            if (it.bytesIn <= 0L) {
                if (matchType == 0) {
                    // For example a limit of 15 against a latency of 20 opens WalletWwDialog with
                    // empty arguments and returns, while a limit of 20 passes.
                    if (AppPrefs.limit < it.latency) {
                        val bundle = Bundle()
                        val walletWwDialog =
                            WalletWwDialog()
                        walletWwDialog.arguments = bundle
                        walletWwDialog.show(childFragmentManager, "ww_type")
                        return
                    }
                } else if (matchType == 1) {
                    if (AppPrefs.limit < it.bytesOut) {
                        val bundle = Bundle()
                        val walletWwDialog =
                            WalletWwDialog()
                        walletWwDialog.arguments = bundle
                        walletWwDialog.show(childFragmentManager, "ww_type")
                        return
                    }
                } else if (matchType == 2) {
                    if (AppPrefs.limit < it.uptime) {
                        val bundle = Bundle()
                        val walletWwDialog =
                            WalletWwDialog()
                        walletWwDialog.arguments = bundle
                        walletWwDialog.show(childFragmentManager, "ww_type")
                        return
                    }
                }
            }
        }

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission. Camera and
        // audio must both be granted to launch at once, and a null context counts as not granted.
        if (context?.let { context ->
                ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.CAMERA"
                )
            } == 0 && context?.let { context ->
                ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.RECORD_AUDIO"
                )
            } == 0
        ) {
            val activity = this@MatchFragment.activity
            if (activity != null) {
                val bundle = Bundle()
                // Passes the number as shown on the card, together with the type.
                bundle.putString("number", mViewBinding.matchNumber.text.toString())
                bundle.putInt("mt_type", matchType)
                BaseFragmentActivity.Launcher.startWithExtras(
                    activity,
                    112,
                    bundle
                )
                val mt =
                    MatchFree1123(1, true)
                EventBus.getDefault().post(mt)
            }
        } else {
            // Otherwise the same launch code becomes PermissionDialog's callback, so it runs only
            // when that dialog calls it.
            val permissionDialog = PermissionDialog(
                requireContext(),
                {
                    val activity = this@MatchFragment.activity
                    if (activity != null) {
                        val bundle = Bundle()
                        bundle.putString("number", mViewBinding.matchNumber.text.toString())
                        bundle.putInt("mt_type", matchType)
                        BaseFragmentActivity.Launcher.startWithExtras(
                            activity,
                            112,
                            bundle
                        )
                        val mt =
                            MatchFree1123(1, true)
                        EventBus.getDefault().post(mt)
                    }
                }
            )
            permissionDialog.show()
        }

    }

}
