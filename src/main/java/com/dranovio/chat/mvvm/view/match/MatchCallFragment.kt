package com.dranovio.chat.mvvm.view.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ChatRoomBinding
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.call.CallViewModel
import com.dranovio.chat.mvvm.view.dialog.gift.GiftFloatUtils
import com.google.android.exoplayer2.a1_2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import android.net.Uri
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import records.CatalogItem
import adapter.ItemAdapter
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.call.RtcEventListener
import com.dranovio.chat.mvvm.call.RtcEngineManager
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.stable.R
import com.dranovio.chat.mvvm.view.dialog.gift.GiftActionListener
import app.model.ReportData as GiftFloatItem
import app.model.ChatSettings as GiftInfo
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.delay
import chat.call.item.CallMessage
import a2.DelayedRunner
import app.tasks.ViewUpdateTask
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.LinearLayoutManager
import chat.call.item.CallReceiveItemBinder
import com.dranovio.chat.network.websocket.ImMessageListener
import com.dranovio.chat.network.websocket.WebSocketManager
import chat.call.item.CallSendItemBinder
import model.ImAck
import model.ImBusinessMessage
import model.ImHeartbeatReply
import model.ImLoginResult
import model.ImNotification

/**
 * 随机视频匹配界面
 */
class MatchCallFragment : Fragment() {

    lateinit var binding: ChatRoomBinding

    private val ownerDelegate: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, OwnerProducer(FragmentOwnerProvider(this)))

    /**
     * The match call's own view model (reports, follow, chat lines); matchViewModel and
     * matchCallViewModel are the same instance.
     */
    val viewModel: MatchCallViewModel by ViewModelLazy(
        MatchCallViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        ViewModelFactoryProvider(this, ownerDelegate),
        ExtrasProvider(null, ownerDelegate)
    )

    private val ownerDelegate2: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, OwnerProducer2(FragmentOwnerProvider2(this)))

    /** The RTC call state of a live match (engine, follow, gifts, mute toggles). */
    val callViewModel: CallViewModel by ViewModelLazy(
        CallViewModel::class,
        ViewModelStoreProvider2(ownerDelegate2),
        ViewModelFactoryProvider2(this, ownerDelegate2),
        ExtrasProvider2(null, ownerDelegate2)
    )

    fun viewModel(): MatchCallViewModel = viewModel

    val matchViewModel: MatchCallViewModel get() = viewModel

    fun matchViewModel(): MatchCallViewModel = viewModel

    fun matchCallViewModel(): MatchCallViewModel = viewModel

    /** uid of the matched host (argument "uid"). */
    var peerUid: String = ""

    /** The match type chosen on the match tab (argument "mt_type"). */
    var matchType = 0

    /** Set by the diamond countdown once it started; the chat ends when it reaches 0. */
    var insufficientDiamonds = false

    /** Built with the fragment on the main thread, so the countdown's timer thread can send to it. */
    val messageHandler: MessageHandler = MessageHandler(this)

    lateinit var mGiftFloatUtils: GiftFloatUtils

    /** Queued gift animations (webp urls); the head one is the one playing. */
    val giftAniList = ArrayList<String>()
    val webpQueue: ArrayList<String> get() = giftAniList
    var giftJob: Job? = null
    var isGiftAniRunning = false
    var isPlayingWebp: Boolean
        get() = isGiftAniRunning
        set(value) {
            isGiftAniRunning = value
        }

    /** The host of this call as the server describes it; depth 1 = followed. */
    var catalogItem: CatalogItem? = null
    var catalogSelected = false

    /** The offline video's player, set up by the call start task. */
    var player: a1_2? = null
    var timerTask: TimerTask? = null
    var showJob: Job? = null

    /** The live call's IM: the host's in-call lines join the chat list as received rows (on the main thread). */
    private val socketListener = object : ImMessageListener {
        override fun onBusinessMessage(msg: ImBusinessMessage) {
            binding.chatList.post { viewModel.chatMessageLiveData.value = CallMessage(1, 1, msg.name, msg.head, msg.msgId, msg.content) }
        }
        override fun onLoginResult(msg: ImLoginResult) {}
        override fun onHeartbeatReply(msg: ImHeartbeatReply) {}
        override fun onNotification(msg: ImNotification) {}
        override fun onAck(msg: ImAck) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        peerUid = args?.getString("uid", "") ?: ""
        matchType = args?.getInt("mt_type", 0) ?: 0
        val cid = args?.getString("cim", "")
        mGiftFloatUtils = GiftFloatUtils(requireContext(), binding.giftFloatLayout, NoOpAction)

        // The "rjk" flag hides the menu row once the user has seen it.
        if (MainApp.instance().getSharedPreferences("pref_app", 0).getInt("rjk", 0) == 1) {
            binding.menuRow.visibility = View.GONE
        } else {
            viewLifecycleOwner.lifecycleScope.launch { hideMenuLater() }
        }

        binding.root.setOnTouchListener(KeyboardHideTouchListener(this))
        binding.callPos1Icon.setOnClickListener(MatchActionClickListener(this, 2))
        binding.callPos2Icon.setOnClickListener(MatchToggleClickListener(this, 1))
        binding.callPos3Icon.setOnClickListener(SpeakerClickListener(this, 2))
        binding.callPos4Icon.setOnClickListener(CallActionClickListener(this, 3))
        binding.bigFl.setOnClickListener(MatchActionClickListener(this, 0))
        binding.searchIcon.setOnClickListener(MatchClickListener(this, cid, 1))
        binding.root.findViewById<View>(R.id.channel_like_iv).setOnClickListener(MatchClickListener(this, cid, 0))
        binding.root.findViewById<View>(R.id.channel_gift_iv).setOnClickListener(CallActionClickListener(this, 0))
        // The host's detail: its follow state for the follow button.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getHostInfo(peerUid) }

        // Sent texts, gifts and the host's lines join the call's chat list (its adapter is set when the call starts).
        viewModel.chatMessageLiveData.observe(viewLifecycleOwner) { message ->
            (binding.chatList.adapter as? ItemAdapter<Any>)?.let { adapter ->
                adapter.items.add(message)
                adapter.notifyItemInserted(adapter.items.size - 1)
                binding.chatList.scrollToPosition(adapter.items.size - 1)
            }
        }
        viewModel.hostInfo.observe(viewLifecycleOwner) {
            catalogItem = it.catalogItem
        }

        // The call starts: a match that comes with the host's recorded video plays it (the
        // offline video: its start and end reports and a countdown of its length); otherwise the
        // live call joins the match's channel with its stream app id and token, the host's video
        // joins bigFl, and the call ends with the match result when the host leaves.
        val videoUrl = args?.getString("video_url", "") ?: ""
        if (videoUrl.isNotEmpty()) {
            player = ExoPlayer.Builder(requireContext()).build().apply {
                setMediaItem(MediaItem.Builder().setUri(Uri.parse(videoUrl)).build())
                prepare()
            }
            val videoTimer = Ref.ObjectRef<Int?>()
            videoTimer.element = args?.getInt("duration", 0)
            DelayedRunner.post(this, ViewUpdateTask(this, 1, videoTimer, cid ?: ""), 0L)
        } else {
            binding.callLayout.visibility = View.VISIBLE
            binding.waitingLayout.visibility = View.GONE
            binding.startLayout.visibility = View.GONE
            // The chat list of the live call: the host's lines (1) and the sent ones (2).
            binding.chatList.layoutManager = LinearLayoutManager(requireContext(), 1, false)
            binding.chatList.adapter = ItemAdapter<Any>(requireContext(), ArrayList()).addDelegate(1, CallReceiveItemBinder()).addDelegate(2, CallSendItemBinder())
            WebSocketManager.addMessageListener(socketListener)
            callViewModel.callState.observe(viewLifecycleOwner) { if (it == 3) sendMatchResult() }
            RtcEngineManager.startCall(
                requireContext(), args?.getString("spae", "") ?: "", args?.getString("stokk", "") ?: "",
                cid ?: "", AppPrefs.uid.toIntOrNull() ?: 0, binding.contract, RemoteVideoListener(this)
            )
        }
    }

    /**
     * Plays the next queued gift animation; the chain stops by itself once the queue is empty.
     */
    fun playNextWebp() {
        playGiftAni()
    }

    fun playGiftAni() {
        if (giftAniList.isEmpty()) {
            isGiftAniRunning = false
            return
        }
        playGiftAniCoroutine()
    }

    /**
     * Sends the end of the match for this channel and opens the after-match screen (118) of the
     * matched host, closing this one.
     */
    fun sendMatchResult() {
        viewModel.sendMatchStatus(2, arguments?.getString("cim", ""))
        val activity = activity ?: return
        val bundle = Bundle()
        bundle.putString("uid", peerUid)
        BaseFragmentActivity.Launcher.startWithExtras(activity, 118, bundle)
        activity.finish()
    }

    /** Hang-up button: leaves the channel and closes the screen. */
    fun finishCall() {
        timerTask?.cancel()
        callViewModel.hangUp(true)
        val activity = activity ?: return
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /** The diamond countdown ran out (on its timer thread): the chat ends with the match result on the main thread. */
    fun endChat() {
        timerTask?.cancel()
        DelayedRunner.post(this, Runnable {
            callViewModel.hangUp(true)
            sendMatchResult()
        }, 0L)
    }

    override fun onDestroyView() {
        WebSocketManager.removeMessageListener(socketListener)
        timerTask?.cancel()
        player?.release()
        showJob?.cancel()
        giftJob?.cancel()
        messageHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // 延迟3秒后记录标记并隐藏菜单栏
    private suspend fun hideMenuLater() {
        // The flag is written with commit(), which is synchronous, before the menu row is hidden,
        // so it is already stored once the row disappears.
        delay(3000)
        MainApp.instance().getSharedPreferences("pref_app", 0).edit()
            .putInt("rjk", 1).commit()
        binding.menuRow.visibility = View.GONE
    }

    /**
     * 收到有消息，显示最新消息内容，到字幕刷新
     */
    class MessageHandler(val target: MatchCallFragment) :
        Handler() {
        /**
         * This is a no-argument Handler, so messages run on the looper of the thread that built
         * it. msg.obj must be a String, or the cast throws.
         */
        override fun handleMessage(msg: Message) {
            if (target.binding.titleTwo.visibility != View.VISIBLE) target.binding.titleTwo.visibility =
                View.VISIBLE
            target.binding.titleTwo.text = (msg.obj as String)
        }
    }

    /**
     * 通话中送礼：发送礼物消息并展示礼物飘屏
     */
    class GiftListener(val fragment: MatchCallFragment) : GiftActionListener {
        /**
         * The chat message is sent even when gift is null, with an empty name, an empty icon and
         * id 0. The float display only happens for a non-null gift.
         */
        override fun onItemClick(gift: GiftInfo?, count: Int) {
            val viewModel = fragment.viewModel
            val userId = AppPrefs.userId
            val message = CallMessage(
                101,
                101,
                AppPrefs.userId,
                AppPrefs.userName(),
                "",
                "",
                userId,
                count,
                gift?.giftName ?: "",
                gift?.giftIcon ?: "",
                gift?.id ?: 0
            )
            viewModel.chatMessageLiveData.value = message
            val floatItem = GiftFloatItem()
            if (gift != null) {
                floatItem.fill(gift, count, AppPrefs.userId)
                fragment.mGiftFloatUtils.show(floatItem)
            }
        }

        override fun onItemSelect(gift: GiftInfo?) {}
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * 钻石不足判断
     */
    class DiamondCountdownTask(
        val target: MatchCallFragment,
        val chatId: String,
        val countdown: Ref.ObjectRef<Int?>
    ) : TimerTask() {

        /**
         * A value of -1 makes every tick post the type-2 task. Nothing in this class ever changes
         * it.
         */
        var messageId = -1

        /** The name ViewUpdateTask 2 clears messageId under once the offline video has started. */
        var remainingDiamonds: Int
            get() = messageId
            set(value) {
                messageId = value
            }

        /**
         * A null countdown makes the tick do nothing. Each positive tick takes away one second and
         * reports the new value. For example, 5 becomes 4 and shows "Chat ends in 4s."
         */
        override fun run() {
            // 如果剩余时间大于0秒，继续递减计时
            countdown.element?.let {
                if (it > 0) {
                    target.insufficientDiamonds = true
                    countdown.element = countdown.element!! - 1

                    // 发送更新后的剩余时间的消息
                    val message = Message()
                    message.obj = "Insufficient diamonds. Chat ends in ${countdown.element}s."
                    // 交给 Handler 更新界面
                    target.messageHandler.sendMessage(message)

                    // 剩余2秒时处理
                    if (countdown.element != null && countdown.element == 2) {
                        DelayedRunner.post(target, TaskRunnable(target, 0, countdown, chatId), 0L)
                    }
                    if (messageId == -1) {
                        DelayedRunner.post(target, ViewUpdateTask(target, 2, this, chatId), 0L)
                    }
                } else {
                    // 倒计时已开始过，则结束通话
                    if (target.insufficientDiamonds) {
                        // 结束通话
                        target.endChat()
                    }
                }
            }
        }

        companion object {
            const val INITIAL_DELAY = 0
        }
    }

    /**
     * 远端视频加入时挂载画面，对方离开时挂断
     */
    class RemoteVideoListener(val fragment: MatchCallFragment) : RtcEventListener {
        /**
         * A detached fragment has no context, so the remote video is skipped. Each call adds
         * another texture view to bigFl and never removes the old ones.
         */
        override fun onRemoteJoined(uid: Int) {
            val context = fragment.context
            if (context != null) {
                val container = fragment.binding.bigFl
                val view = RtcEngine.CreateTextureView(context)
                container.addView(view)
                RtcEngineManager.engine?.setupRemoteVideo(VideoCanvas(view, 1, uid))
            }
        }

        /**
         * Both the remote user leaving and the call ending lead to the same hang-up.
         */
        override fun onRemoteLeft() {
            fragment.callViewModel.hangUp(true)
        }

        override fun onRemoteOffline() {
            fragment.callViewModel.hangUp(true)
        }
    }

    /**
     * 通过通话通道送礼，webp 动效加入播放队列
     */
    class CallGiftListener(val fragment: MatchCallFragment, val targetUid: String?) : GiftActionListener {
        override fun onItemClick(gift: GiftInfo?, count: Int) {
            val callViewModel = fragment.callViewModel
            // A null targetUid is sent as the text "null", because toString() on a null String?
            // gives "null".
            callViewModel.sendGift(gift, count, targetUid.toString())
            val floatItem = GiftFloatItem()
            if (gift != null) {
                floatItem.fill(gift, count, targetUid.toString())
                fragment.mGiftFloatUtils.show(floatItem)
                if (gift.animUrl.contains("webp")) {
                    fragment.webpQueue.add(gift.animUrl)
                    // Only one playback chain runs at a time. Later gifts are just queued, and the
                    // running chain picks them up through playNextWebp().
                    if (!fragment.isPlayingWebp) {
                        fragment.isPlayingWebp = true
                        fragment.playNextWebp()
                    }
                }
            }
        }

        override fun onItemSelect(gift: GiftInfo?) {}
    }

    object NoOpAction2 : () -> Unit {
        override fun invoke() {}
    }

    class ViewModelFactoryProvider(
        val fragment: Fragment,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {
        /**
         * This uses the owner's default factory when it has one, and otherwise the fragment's own
         * factory.
         */
        override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }

    class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer.invoke()
        }
    }

    class ViewModelStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerDelegate.value.viewModelStore
        }
    }

    class ExtrasProvider(
        val extrasProducer: (() -> CreationExtras)?,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        /**
         * If no producer is given, or the producer returns null, this uses the owner's default
         * extras. If the owner has none, it uses CreationExtras.Empty.
         */
        override fun invoke(): CreationExtras {
            val extrasFactory = extrasProducer
            return (extrasFactory?.invoke()) ?: run {
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }

    class ViewModelFactoryProvider2(
        val fragment: Fragment,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }

    class FragmentOwnerProvider2(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class OwnerProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer.invoke()
        }
    }

    class ViewModelStoreProvider2(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerDelegate.value.viewModelStore
        }
    }

    class ExtrasProvider2(
        val extrasProducer: (() -> CreationExtras)?,
        val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val extrasFactory = extrasProducer
            return (extrasFactory?.invoke()) ?: run {
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }

    companion object {
        /** The gift callback of a gift dialog opened from a host's video during the match call. */
        fun GiftFloatCallback(fragment: MatchCallFragment, video: String?): GiftActionListener =
            CallGiftListener(fragment, video)
    }
}

// The gift fields under the names this screen reads.
private val GiftInfo.giftName: String get() = name
private val GiftInfo.giftIcon: String get() = detail
private val GiftInfo.id: Int get() = status
private val GiftInfo.animUrl: String get() = extra
