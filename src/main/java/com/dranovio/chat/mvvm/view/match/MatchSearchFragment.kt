/*
 * Runs a waiting screen for a match search. On setup it sends a first match request through the
 * view model, starts a coroutine that resends the request and then times out, spins three
 * containers, and registers a socket listener. A heartbeat reply with a non-empty cim and code 0
 * copies the peer's data into a Bundle, opens the next screen and finishes the host activity.
 * Failures reported by matchOptFailData lead to one delayed resend, then a toast and finish. The
 * listener, search job and animators are released in onDestroyView.
 */
package com.dranovio.chat.mvvm.view.match

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.base.BackPressHandler
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.common.MediaPlayerHelper
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.network.websocket.ImMessageListener
import com.dranovio.chat.network.websocket.WebSocketManager
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import com.dranovio.chat.utils.ImageLoader
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import message.Ack
import message.BusinessMessage
import message.HeartbeatReply
import message.LoginResult
import message.Notification

class MatchSearchFragment : BaseBindingFragment(), BackPressHandler {

    companion object {
        /**
         * Fallback for matchType when the arguments are null or hold no "mt_type".
         */
        const val DEFAULT_MT_TYPE = 0

        /**
         * Each call starts an endless 0 to 360 degree spin and returns its animator, which the
         * screen cancels when its view is destroyed.
         */
        @SuppressLint("ObjectAnimatorBinding")
        fun startRotation(durationMillis: Long, view: RelativeLayout): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
                duration = durationMillis
                // With RESTART each cycle jumps from 360 back to 0, which is the same angle, so
                // the spin shows no seam.
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                start()
            }
        }
    }

    private val viewModel: MatchViewModel by viewModels()

    /** The base's binding as this screen's type (set from createBinding before initialize). */
    private val mBinding: MatchSearchBinding get() = binding as MatchSearchBinding
    /**
     * mBinding's cast throws when the base binding is null; this one yields null, which the image
     * loads accept.
     */
    private val _binding: MatchSearchBinding? get() = binding as MatchSearchBinding?

    private var retryCount = 0
    /**
     * Records whether the single delayed resend after a failure has run.
     */
    private var networkError = false
    /**
     * Read from the arguments in initialize, then passed to every track call and to the next
     * screen's bundle.
     */
    var matchType: Int = DEFAULT_MT_TYPE
    private var searchJob: Job? = null
    /**
     * Kept so onDestroyView can cancel the infinite animators.
     */
    private val rotations = ArrayList<ObjectAnimator>()

    /**
     * Only heartbeat replies are acted on; the other callbacks ignore their messages.
     */
    private val socketListener: ImMessageListener = object : ImMessageListener {
        override fun onLoginResult(result: LoginResult) {

        }

        override fun onHeartbeatReply(reply: HeartbeatReply) {
            // requireContext and requireActivity below throw when the fragment has no activity, so
            // the reply is dropped in that case.
            if (!TextUtils.isEmpty(reply.cim) && reply.code == 0 && activity != null) {
                val bundle = Bundle()
                // The "" + prefix turns a null value into the text "null" rather than a missing
                // key.
                bundle.putString("uid", "" + reply.user.uid)
                bundle.putString("h", "" + reply.user.head)
                bundle.putInt("mt_type", matchType)
                bundle.putString("a", "" + reply.user.nickname)
                bundle.putString("cim", "" + reply.cim)
                bundle.putString("country_code", "" + reply.user.countryCode)
                bundle.putString("spae", "" + reply.spae)
                bundle.putString("stokk", "" + reply.stokk)
                // The video keys and "ifOffline" are written only when the peer has a video.
                if (reply.user.video != null) {
                    bundle.putBoolean("ifOffline", false)
                    bundle.putString("video_url", "" + reply.user.video.url)
                    bundle.putInt("duration", reply.user.video.duration)
                    bundle.putInt("video_id", reply.user.video.id)
                }
                bundle.putInt("viewtype", 114)

                BaseFragmentActivity.Launcher.startWithExtras(requireContext(), 114, bundle)

                // Cancelling the search stops the pending timeout, so no toast or tracking call
                // follows a match.
                searchJob?.cancel()
                requireActivity().finish()
            }
        }

        override fun onBusinessMessage(message: BusinessMessage) {
        }

        override fun onNotification(notification: Notification) {
        }

        override fun onAck(ack: Ack) {
        }
    }

    override fun createBinding(): ViewBinding {
        return MatchSearchBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        (mBinding.backIv.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ImmersionBar.getStatusBarHeight(this)
        val bgUrl = "https://static.example/icon/111/g3/"
        mBinding.backIv.setImageURI("${bgUrl}back_white_icon.png")
        // The back icon cancels the match request and closes the screen, as the back key does.
        mBinding.backIv.setOnClickListener(ClickHandler(this, 12))

        // Cancels a loop left from an earlier initialize, so two loops never resend at once.
        searchJob?.cancel()
        // Re-send the match request every 10 s, up to three times, then give up.
        searchJob = MainScope().launch {
            while (retryCount < 3) {
                delay(10000L)
                retryCount++
                viewModel.track("", 3, matchType, "")
            }
            // This is the final wait before the search gives up.
            delay(10000L)
            // The toast uses the app-wide context and is skipped when that is null.
            AppUtils.appContext?.let {
                Toast.makeText(it, "There is no match now. Please try again later.", Toast.LENGTH_SHORT).show()
            }
            // This is the same tracking call that handleBackPress makes.
            MainApp.instance().tracker.track("", 0, matchType, "")
            activity?.finish()
        }
        mBinding.matchSearchNumber.text = arguments?.getString("number")
        // Bundle.getInt supplies the default for a missing key, and the elvis operator covers null
        // arguments.
        matchType = arguments?.getInt("mt_type", DEFAULT_MT_TYPE) ?: DEFAULT_MT_TYPE

        WebSocketManager.addMessageListener(socketListener)
        ImageLoader.load(
            context,
            R.drawable.ic_match_1,
            _binding?.matchSearchIv2,
            "PicassoUtils_Circle_Type",
            10f
        )
        ImageLoader.load(
            context,R.drawable.ic_match_2,
            _binding?.matchSearchIv3,
            "PicassoUtils_Circle_Type",
            100f
        )
        ImageLoader.load(
            context,
            R.drawable.ic_match_3,
            _binding?.matchSearchIv4,
            "PicassoUtils_Circle_Type",
            10f
        )
        ImageLoader.load(
            context,
            R.drawable.ic_match_5,
            _binding?.matchSearchIv5,
            "PicassoUtils_Circle_Type",
            10f
        )
        // getBoolean returns false for a missing key, so the video also plays when "ifOffline" was
        // never set. It does not play when the arguments are null.
        if (arguments?.getBoolean("ifOffline") == false) {
            arguments?.getString("video_url")?.let {
                MediaPlayerHelper.playUrl(it)
            }
        }

        AppPrefs.clearToken()
        rotations += startRotation(2000, mBinding.matchSearchContainer1)
        rotations += startRotation(5000, mBinding.matchSearchContainer2)
        rotations += startRotation(4000, mBinding.matchSearchContainer3)
        // On the first failure retry once after 2 s; on a second failure give up.
        viewModel.matchOptFailData.observe(viewLifecycleOwner, Observer {
            if (it.failBoolean){
                if (networkError == false) {
                    // The periodic loop keeps running with its timeout; the resend runs as its
                    // child, so whatever cancels the search cancels it too.
                    MainScope().launch(searchJob!!) {
                        delay(2000)
                        viewModel.track("", 3, matchType, "")
                        // The flag is set only after the delayed resend, so a second failure
                        // within the 2 s window starts another wait instead of giving up.
                        networkError = true
                    }
                } else {
                    AppUtils.appContext?.let { context ->
                        Toast.makeText(
                            context, "Something wrong with the network. Please try again later.", Toast.LENGTH_SHORT
                        ).show()
                    }
                    activity?.finish()
                }
            }
        })
        // This runs before the loop first checks its counter. The loop therefore resends at 10 s
        // (count 2) and at 20 s (count 3), then exits and times out at 30 s.
        retryCount = 1

        // This first request uses code 1; the loop and the failure path resend with code 3.
        viewModel.track("", 1, matchType, "")
    }


    override fun onResume() {
        super.onResume()
        // When the activity is already finishing, the listener is removed early, so a late
        // heartbeat cannot start another screen.
        if (activity?.isFinishing == true) {
            WebSocketManager.removeMessageListener(socketListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchJob?.cancel()
        // Infinite animators keep running until they are cancelled, so each one is stopped along
        // with its view.
        rotations.forEach { it.cancel() }
        WebSocketManager.removeMessageListener(socketListener)
    }



    override fun handleBackPress(): Boolean {
        // Records the same tracking call as the timeout and returns false.
        MainApp.instance().tracker.track("", 0, matchType, "")
        return false
    }
    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }
}
