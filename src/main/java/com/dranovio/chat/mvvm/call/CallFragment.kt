/*
 * Runs a one-to-one call screen. onViewCreated reads the uid, nickname and avatar arguments, wires
 * the buttons, observes CallViewModel LiveData (toggles, host relation, stream credentials,
 * elapsed seconds, call state, chat messages) and then launches the call request and host lookup
 * in the view model's scope. Stream credentials go to RtcEngineManager, whose callbacks attach the
 * remote video or hang up. socketListener is registered in onViewCreated and removed in onDestroy,
 * and it posts its work onto views. Sent webp gifts queue in webpGifs, and loadWebpGift starts a
 * job only when webpJob is null or inactive.
 */
package com.dranovio.chat.mvvm.call

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranovio.chat.MainApp
import com.dranovio.chat.stable.R
import com.dranovio.chat.mvvm.base.BackPressHandler
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.dialog.gift.GiftActionListener
import com.dranovio.chat.mvvm.view.dialog.gift.GiftFloatUtils
import com.dranovio.chat.mvvm.view.dialog.gift.GiftViewModel
import com.dranovio.chat.network.websocket.WebSocketManager
import com.dranovio.chat.network.websocket.ImMessageListener
import com.dranovio.chat.utils.ImageLoadCallback
import com.dranovio.chat.utils.KeyboardHeightListener
import com.dranovio.chat.utils.KeyboardHeightUtils
import com.squareup.picasso.Picasso
import app.model.ChatSettings
import app.model.ReportData
import app.model.TaggedValue
import records.UserInfoRequest
import tasks.CallEventTask
import tasks.MessageTask
import app.tasks.TaskRunner as TipTask
import databinding.FragmentCallBinding
import chat.call.item.CallSendGiftItemBinder
import chat.call.item.CallMessage
import chat.call.item.CallCommonItemBinder
import chat.call.item.CallReceiveItemBinder
import chat.call.item.CallSendItemBinder
import com.gyf.immersionbar.ImmersionBar
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import records.CatalogItem
import model.ImAck as Ack
import model.ImBusinessMessage as BusinessMessage
import model.ImHeartbeatReply as HeartbeatReply
import model.ImLoginResult as LoginResult
import model.ImNotification as Notification
import org.greenrobot.eventbus.EventBus
import adapter.ItemAdapter
import chat.call.FollowIconRunnable

class CallFragment : Fragment(), BackPressHandler {

    val viewModel: CallViewModel by viewModels()
    /**
     * Obtained with activityViewModels, so this instance is shared with anything else in the same
     * activity that asks for GiftViewModel the same way.
     */
    private val giftViewModel: GiftViewModel by activityViewModels()

    lateinit var binding: FragmentCallBinding

    /**
     * Holds the last value from viewModel.duration in seconds; onDestroy posts the refresh event
     * only when it is above zero.
     */
    private var callDuration = 0

    var pendingJob: Job? = null

    // 功能介绍图隐藏任务
    private var guideJob: Job? = null

    var webpJob: Job? = null
    /**
     * Holds the extra string of each sent gift that contains "webp", in send order; loadWebpGift
     * looks only at the first entry.
     */
    private val webpGifs = arrayListOf<String>()
    /**
     * Becomes true when the first webp gift is queued, so later sends only append to webpGifs;
     * onStop resets it to false.
     */
    var webpQueued = false

    /**
     * Filled from hostInfo and also changed by relation notifications; depth == 1 and shares == 1
     * choose the relation icon and tip text.
     */
    var callInfo: CatalogItem? = null

    // 是否显示关系变更的tips
    var showFowTips = false
    private lateinit var mGiftFloatUtils: GiftFloatUtils
    private var msgAdapter: ItemAdapter<CallMessage>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ImmersionBar.with(this).transparentStatusBar()
        binding = FragmentCallBinding.inflate(layoutInflater)
        return binding.root
    }

    private val socketListener = object : ImMessageListener {

        override fun onLoginResult(msg: LoginResult) {
        }

        override fun onHeartbeatReply(msg: HeartbeatReply) {
        }

        override fun onBusinessMessage(msg: BusinessMessage) {
            // View.post queues the task on the main thread, so the view work happens there
            // whichever thread delivers the socket message.
            binding.msgList.post(MessageTask(msg, 5, this@CallFragment))
        }

        override fun onNotification(msg: Notification) {
            // A type 1 notification sets shares to 1 and shows fow_msg_2 when depth is 1, or
            // fow_msg_rcv otherwise. With no callInfo, the tip still shows. Any other type sets
            // shares to 0 and shows no tip.
            if (null != callInfo && callInfo!!.depth == 1 && msg.type == 1) {
                callInfo!!.shares = 1
                showTip(this@CallFragment, MainApp.instance.getString(R.string.fow_msg_2))
            } else if (msg.type == 1) {
                callInfo?.shares = 1
                showTip(this@CallFragment, MainApp.instance.getString(R.string.fow_msg_rcv))
            } else {
                callInfo?.shares = 0
            }

            // The relation icon refresh is posted after every notification, including those of
            // types other than 1.
            binding.mshIv.post(FollowIconRunnable(this@CallFragment, 3))
        }

        override fun onAck(msg: Ack) {
            // Only acks of type 1 or 8 are forwarded; all others are ignored.
            if (msg.type == 1 || msg.type == 8) {
                binding.msgList.post(CallEventTask(this@CallFragment, 13, msg))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is added before the uid check, so even an early finish relies on onDestroy
        // to remove it.
        WebSocketManager.addMessageListener(socketListener)
        EventBus.getDefault().post(TaggedValue(1, true))
        // 获取到传进来的主播id
        val uId = arguments?.getString("uid", "")
        // A null or empty uid finishes the activity and returns before any observer, listener or
        // request is set up.
        if (uId.isNullOrEmpty()) {
            requireActivity().finish()
            return
        }

        // 获取过来的参数，在显示通话之前就已知道主播信息
        val nickname = arguments?.getString("a", "") ?: ""
        val avatar = arguments?.getString("h", "")
        val context = requireContext()
        if (!avatar.isNullOrEmpty()) {
            // The full-screen background is loaded only for a non-empty avatar, resized to
            // 3000x3000 and center-cropped. The two small heads below get "" when the avatar is
            // missing.
            Picasso.get().load(avatar.toString()).resize(3000, 3000)
                .centerCrop()
                .transform(ImageLoadCallback(context))
                .into(binding.wHeadFullIv)
        }
        val ava = avatar ?: ""
        binding.wHeadIv.setImageURI(ava)
        binding.mainHeadIv.setImageURI(ava)

        binding.wNameTv.text = nickname
        binding.nameTv.text = nickname

        // 请求获取用户信息
        val userReq = UserInfoRequest()
        userReq.type = 0

        giftViewModel.getUserInfo(userReq)

        // When the keyboard height is above zero, the input group shows and the input background
        // moves up by that height. When it is zero, the group hides and the margin drops back.
        KeyboardHeightUtils.register(
            requireActivity(),
            KeyboardHeightListener { height ->
                if (height > 0) {
                    binding.iGroup.visibility = View.VISIBLE
                } else {
                    binding.iGroup.visibility = View.GONE
                }
                val layoutParams = binding.iBgIv.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = height
                binding.iBgIv.layoutParams = layoutParams

                // Skips the message-area changes when the fragment has no context at callback
                // time.
                this@CallFragment.context?.let {
                    // 键盘变化时调整底部内容距离
                    val wrapLayoutParams =
                        binding.msgFrame.layoutParams as ViewGroup.MarginLayoutParams
                    // Base gap of 12dp plus the keyboard height; at density 3 with an 800px
                    // keyboard, (36 + 0.5).toInt() = 36, so the margin is 836px.
                    wrapLayoutParams.bottomMargin =
                        (12f * it.resources.displayMetrics.density + 0.5f).toInt() + height
                    binding.msgFrame.layoutParams = wrapLayoutParams

                    // 键盘变化时调整消息框
                    val msgLayoutParams =
                        binding.msgList.layoutParams as ViewGroup.MarginLayoutParams
                    // While the keyboard is up, the list may fill the frame. Otherwise it is
                    // capped at 270dp, for example (742.5 + 0.5).toInt() = 743px at density 2.75.
                    if (height > 0) {
                        msgLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        msgLayoutParams.height =
                            (270f * it.resources.displayMetrics.density + 0.5f).toInt()
                    }
                }
            }
        )

        // The integer passed to each listener selects that class's action, so one class serves
        // several buttons; CallControlClickListener, for example, is used for closeIv, pos1Iv and
        // mshIv.
        binding.wRefuseIv.setOnClickListener(
            CallClickListener(this, 0)
        )

        binding.closeIv.setOnClickListener(
            CallControlClickListener(this, 0)
        )

        binding.likeIv.setOnClickListener(
            MultiActionClickListener(this, 0, uId)
        )

        binding.msgIv.setOnClickListener(
            CallClickListener(this, 1)
        )

        binding.iSendIv.setOnClickListener(
            CallStreamActionListener(this, uId, nickname, 1)
        )

        binding.pos1Iv.setOnClickListener(
            CallControlClickListener(this, 1)
        )

        binding.pos2Iv.setOnClickListener(
            ViewActionClickListener(this, 0)
        )

        binding.pos3Iv.setOnClickListener(
            CallClickListener(this, 2)
        )

        binding.pos4Iv.setOnClickListener(
            ActionClickListener(this, 0)
        )

        binding.mshIv.setOnClickListener(
            CallControlClickListener(this, 2)
        )

        binding.giftIv.setOnClickListener(
            CallStreamActionListener(this, uId, nickname, 0)
        )

        // Must be set before any GiftSendListener click, because onItemClick calls showGiftFloat
        // on it.
        mGiftFloatUtils =
            GiftFloatUtils(requireContext(), binding.giftFloadViewLl, NoOpAction)

        // Each flag swaps its button between two drawables. A muted mic also shows smallFgIv over
        // the local preview area.
        viewModel.callStatus.observe(
            viewLifecycleOwner
        ) {
            if (it.micMuted) {
                binding.smallFgIv.visibility = View.VISIBLE
                binding.pos1Iv.setImageResource(R.drawable.ic_call_pos1_disable)
            } else {
                binding.smallFgIv.visibility = View.GONE
                binding.pos1Iv.setImageResource(R.drawable.ic_call_pos1)
            }

            if (it.speakerOn) {
                binding.pos2Iv.setImageResource(R.drawable.ic_call_pos2_rvs)
            } else {
                binding.pos2Iv.setImageResource(R.drawable.ic_call_pos2)
            }

            if (it.cameraOff) {
                binding.pos3Iv.setImageResource(R.drawable.ic_call_pos3_rvs)
            } else {
                binding.pos3Iv.setImageResource(R.drawable.ic_call_pos3)
            }

            if (it.videoMuted) {
                binding.pos4Iv.setImageResource(R.drawable.ic_call_pos4_rvs)
            } else {
                binding.pos4Iv.setImageResource(R.drawable.ic_call_pos4)
            }
        }

        viewModel.hostInfo.observe(
            viewLifecycleOwner
        ) {

            // A null catalogItem leaves the previous callInfo and all views unchanged.
            if (it.catalogItem != null) {
                callInfo = it.catalogItem
                // 根据主播信息切换按钮
                if (callInfo!!.depth == 1) {
                    // 不展示关系按钮
                    binding.likeIv.visibility = View.GONE
                } else {
                    binding.likeIv.visibility = View.VISIBLE
                }

                // The combined case is checked first. For example, depth 1 with shares 0 gets
                // ic_msh_3, and depth 2 with shares 1 gets ic_msh_4. Tips show only when
                // showFowTips is true.
                if (callInfo!!.depth == 1 && callInfo!!.shares == 1) {
                    binding.mshIv.setImageResource(R.drawable.ic_msh_2)
                    if (showFowTips) {
                        showTip(this, MainApp.instance.getString(R.string.fow_msg_2))
                    }
                } else if (callInfo!!.shares == 1) {
                    binding.mshIv.setImageResource(R.drawable.ic_msh_4)
                    if (showFowTips) {
                        showTip(this, MainApp.instance.getString(R.string.fow_msg_rcv))
                    }
                } else if (callInfo!!.depth == 1) {
                    binding.mshIv.setImageResource(R.drawable.ic_msh_3)
                } else {
                    binding.mshIv.setImageResource(R.drawable.ic_msh_1)
                }

                binding.countryTv.text = callInfo!!.isbn.toString()
            }
        }

        viewModel.streamInfo.observe(viewLifecycleOwner) {
            // Without a receipt, no call is started. The local video goes into smallFl, and the
            // remote view is created only when the peer joins.
            it.receipt?.let { receipt ->
                RtcEngineManager.startCall(
                    requireContext(),
                    receipt.streamAppId,
                    receipt.streamToken,
                    receipt.cid,
                    AppPrefs.getMaxCount(),
                    binding.smallFl,
                    object : RtcEventListener {
                        // 对端加入视频流时，渲染大视频界面
                        override fun onRemoteJoined(uid: Int) {
                            val ctx = requireContext()

                            // Each onRemoteJoined adds another TextureView to bigFl, and the
                            // remote uid is bound to it.
                            val textureView = RtcEngine.CreateTextureView(ctx)

                            binding.bigFl.addView(textureView)

                            // The engine is nullable here; if it is null, the view is still added
                            // but no remote video is bound to it.
                            RtcEngineManager.engine?.setupRemoteVideo(
                                VideoCanvas(
                                    textureView,
                                    VideoCanvas.RENDER_MODE_HIDDEN,
                                    uid
                                )
                            )
                        }

                        // 对端视频流已到达
                        override fun onRemoteStats() {
                            viewModel.updateRemoteState(rs = true)
                        }

                        // 对方结束通话后挂断
                        override fun onRemoteLeft() {
                            // Both the peer leaving and the peer going offline end the call the
                            // same way, through hangUp(true).
                            viewModel.hangUp(true)
                        }

                        override fun onRemoteOffline() {
                            viewModel.hangUp(true)
                        }
                    }
                )
            }
        }

        viewModel.duration.observe(
            viewLifecycleOwner
        ) {
            callDuration = it
            // Seconds are split into minutes and seconds with no hour field, for example 125 shows
            // "02:05" and 3600 shows "60:00".
            val min = it / 60
            val sec = it % 60
            binding.timeTv.text = String.format("%02d:%02d", min, sec)
        }

        viewModel.callState.observe(
            viewLifecycleOwner
        ) {
            // State 2 hides wGroup and may show the guide, and state 3 closes the screen. Any
            // other value changes nothing.
            when (it) {
                2 -> {
                    binding.wGroup.visibility = View.GONE

                    val sp =
                        MainApp.instance.getSharedPreferences("pref_app", Context.MODE_PRIVATE)
                    val guideSeen = sp.getInt("rjk", 0)
                    // Stored value 0 means the guide has not been seen. After 3000ms, the flag is
                    // committed as 1 and the guide hides. If onDestroy cancels guideJob first, the
                    // flag stays 0 and the guide shows again next call.
                    if (guideSeen == 0) {
                        binding.fowGuidLl.visibility = View.VISIBLE
                        // 倒数3秒隐藏功能介绍图
                        guideJob = MainScope().launch {
                            delay(3000)
                            val sp = MainApp.instance.getSharedPreferences(
                                "pref_app",
                                Context.MODE_PRIVATE
                            )
                            sp.edit().putInt("rjk", 1).commit()
                            binding.fowGuidLl.visibility = View.GONE
                        }
                    }
                }

                3 -> {
                    finishCall()
                }

                else -> {}
            }
        }

        // The adapter starts empty; a binder is registered under each of the keys 8, 1, 2 and 101.
        msgAdapter = ItemAdapter(requireContext(), ArrayList())

        msgAdapter!!.register(
            8, CallCommonItemBinder()
        )

        msgAdapter!!.register(
            1, CallReceiveItemBinder()
        )

        msgAdapter!!.register(
            2, CallSendItemBinder()
        )

        msgAdapter!!.register(
            101, CallSendGiftItemBinder()
        )

        // 聊天消息
        viewModel.newMessage.observe(viewLifecycleOwner) {
            if (msgAdapter != null) {
                val msg = msgAdapter!!.items
                // The adapter's own list is mutated in place, so no new list is handed to it.
                msg.add(it)
                // The new item was appended at index size-1 and is reported as inserted there, and
                // the list then scrolls to show it.
                msgAdapter!!.notifyItemInserted(msg.size - 1)
                binding.msgList.scrollToPosition(msg.size - 1)
            }
        }

        viewModel.msgUpdate.observe(viewLifecycleOwner) {
            // 消息更新
            if (msgAdapter != null) {
                val msg = msgAdapter!!.items
                val size = msg.size
                // Every item whose id matches gets the new text, so duplicate ids are all updated.
                // The list then scrolls to its last item.
                for (index in 0 until size) {
                    val m = msg[index]
                    if (it.id == m.id) {
                        // 只修改文本内容
                        m.text = it.text
                        msgAdapter!!.notifyItemChanged(index)
                    }
                }

                binding.msgList.scrollToPosition(msg.size - 1)
            }
        }

        binding.fullView.setOnTouchListener(
            DragTouchListener(this)
        )

        binding.msgList.layoutManager = LinearLayoutManager(requireContext())
        binding.msgList.adapter = msgAdapter

        val callContext = requireContext()
        // Both requests run in viewModelScope, not in the view's lifecycle. The context is
        // captured here while the fragment is attached, and uId is known to be non-empty.
        viewModel.viewModelScope.launch {
            requestCallCoroutine(
                viewModel,
                uId,
                callContext
            )
        }

        viewModel.viewModelScope.launch {
            // GetHostInfoLambda is constructed and then invoked as a function inside the
            // coroutine.
            GetHostInfoLambda(
                viewModel,
                uId
            )()
        }

        val closeParam = binding.closeIv.layoutParams as ViewGroup.MarginLayoutParams
        // The close button sits 23dp below the status bar; at density 3, that is the status bar
        // height plus (69 + 0.5).toInt() = 69px.
        closeParam.topMargin = ImmersionBar.getStatusBarHeight(this) +
            (requireContext().resources.displayMetrics.density * 23f + 0.5f).toInt()
    }

    // 拦截回退监听
    override fun handleBackPress(): Boolean {
        // Always reports the back press as handled.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the view model, cancels the gift and guide jobs, and detaches the socket listener
        // that onViewCreated added.
        viewModel.reset()
        webpJob?.cancel()
        guideJob?.cancel()
        WebSocketManager.removeMessageListener(socketListener)
        // The refresh event is sent only if at least one second of call time was observed.
        if (callDuration > 0) {
            // 在离开界面之前通知刷新
            EventBus.getDefault().post(TaggedValue(16, true))
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the queue and flag so the next gift starts a new queue; webpJob itself is left
        // running.
        webpQueued = false
        webpGifs.clear()
        binding.giftAniImg.visibility = View.GONE
    }

    /**
     * Handles gift picks for the host named hostName, sends the gift and shows its float. Webp
     * gifts are queued for animation.
     */
    class GiftSendListener(
        private val fragment: CallFragment,
        private val hostName: String,
    ) : GiftActionListener {

        override fun onItemClick(item: ChatSettings?, index: Int) {
            // sendGift is called even for a null item; the float and the animation queue are
            // touched only when item is non-null.
            fragment.viewModel.sendGift(item, index, hostName)
            val reportData = ReportData()
            if (item != null) {
                reportData.fill(item, index, hostName)
                fragment.mGiftFloatUtils.showGiftFloat(reportData)
                if (item.extra.contains("webp")) {
                    fragment.webpGifs.add(item.extra)
                    // Only the first queued gift calls loadWebpGift; later gifts are appended
                    // while webpQueued stays true.
                    if (!fragment.webpQueued) {
                        fragment.webpQueued = true
                        loadWebpGift(fragment)
                    }
                }
            }
        }

        override fun onItemSelect(item: ChatSettings?) {

        }
    }

    /**
     * 关闭通话界面
     */
    fun finishCall() {
        // Does nothing when the fragment has no activity.
        if (activity != null) {
            val rootView =
                requireActivity().window.findViewById<View>(android.R.id.content)
            if (rootView != null) {
                // A global layout listener stored as tag -8 on the content view is removed from
                // the view tree, and the tag is cleared before the activity finishes.
                val listener = rootView.getTag(-8)
                if (listener is ViewTreeObserver.OnGlobalLayoutListener) {
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    rootView.setTag(-8, null)
                }
            }
            requireActivity().finish()
        }
    }

    /**
     * A shared callback that does nothing, passed to GiftFloatUtils.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    companion object {

        /**
         * 显示关系变更等tips信息
         */
        fun showTip(callFragment: CallFragment, text: String) {
            // Posted on fowLine so the tip task runs on the main thread.
            callFragment.binding.fowLine.post(
                TipTask(callFragment, 11, text)
            )
        }

        /**
         * 显示礼物
         */
        fun loadWebpGift(callFragment: CallFragment) {
            // Starts only when the queue is non-empty and its head contains "webp". A new job is
            // launched only when none exists or the last one has finished, so a gift sent during
            // an animation is just queued.
            if (callFragment.webpGifs.isNotEmpty() &&
                callFragment.webpGifs[0]
                    .contains(
                        "webp"
                    )
            ) {

                if (callFragment.webpJob == null || callFragment.webpJob?.isActive == false) {
                    callFragment.webpJob = MainScope().launch {
                        callFragment.playGiftAni(
                        )
                    }
                }
            }
        }
    }

    /**
     * Exposes the same list and job under other names; setting giftAniJob replaces webpJob.
     */
    val giftAniList: ArrayList<String> get() = webpGifs

    var giftAniJob: Job?
        get() = webpJob
        set(value) {
            webpJob = value
        }

    /**
     * Instance form of the companion's loadWebpGift for callers that already hold this fragment.
     */
    fun loadWebpGift() = loadWebpGift(this)

    /** Hides the relation tip bar after its delay (TaskRunner 11 starts it in pendingJob). */
    suspend fun hideTipLater() = hideFollowAfterDelay()
}
