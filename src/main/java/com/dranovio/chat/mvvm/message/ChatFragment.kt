/*
 * Hosts a one-to-one chat screen: it reads the other user's id and two mode flags from arguments,
 * then on first visibility registers a socket listener, wires the input, gift and list views, and
 * either seeds the list from a per-user cache or starts a pull-to-refresh. Pages, send results and
 * media updates arrive through MessageViewModel LiveData and are applied to the shared messages
 * list that MessageAdapter renders. Gift animations are queued in webpUrls and played by
 * startWebpPlayback, guarded by webpLoading and webpJob. onDestroyView removes the socket listener
 * and clears the app-wide uid that onFirstVisible set.
 */
package com.dranovio.chat.mvvm.message

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftFloatUtils
import com.dranovio.chat.mvvm.view.dialog.gift.GiftViewModel
import com.dranovio.chat.network.websocket.ImMessageListener
import com.dranovio.chat.network.websocket.WebSocketManager
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.KeyboardHeightListener
import com.dranovio.chat.utils.KeyboardHeightUtils
import records.UserInfoRequest
import app.ui.binding.ChatFragmentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.MessageData
import app.model.TaggedValue
import protocol.AckMessage
import protocol.BusinessMessage
import protocol.HeartbeatReply
import protocol.LoginResult
import protocol.Notification
import tasks.AckTask
import app.tasks.CallbackAdapter
import app.tasks.CallbackAdapter2
import app.tasks.TaskDispatcher

class ChatFragment : BaseBindingFragment() {
    override fun createBinding(): ViewBinding {
        // The binding is also stored in mViewBinding, so the lateinit field is usable once
        // createBinding has run; reading it earlier throws.
        val binding = ChatFragmentBinding.inflate(layoutInflater, null, false)
        mViewBinding = binding
        return binding
    }

    lateinit var mViewBinding: ChatFragmentBinding
    /**
     * Id of the other party; if the argument is missing, toString on a null String yields the text
     * "null", not an empty string.
     */
    var uid = ""
    /**
     * A value of 1 sends loadMessages down the first-page path.
     */
    var pageIndex = 1
    /**
     * The same list instance backs MessageAdapter and is appended to by GiftListener, so every add
     * must be followed by an adapter notify.
     */
    val messages = arrayListOf<MessageData>()
    val viewModel by viewModels<MessageViewModel>()
    private var roomType = 0
    private var cachedMode = 0
    var messageAdapter: MessageAdapter? = null
    private var pendingRefresh = false
    private val giftViewModel by activityViewModels<GiftViewModel>()
    var moreDialog: DialogFragment? = null

    /**
     * URLs waiting to play in giftAniImg; onStop empties it and resets webpLoading so the next
     * gift can start playback again.
     */
    val webpUrls = arrayListOf<String>()
    var webpLoading = false

    var webpJob: Job? = null

    /**
     * Set by loadMessages and cleared by onPause, so a load interrupted by pausing cannot block
     * later loads.
     */
    var loadInProgress = false
    var hasPendingMessages = false
    var scrollToBottomPending = false
    private var followBarJob: Job? = null
    lateinit var mGiftFloatUtils: GiftFloatUtils

    // The names the dispatchers and listeners use for the members above.
    val mViewModel: MessageViewModel get() = viewModel
    val adapter: MessageAdapter? get() = messageAdapter
    val mUserId: String get() = uid
    val giftAniList: ArrayList<String> get() = webpUrls

    /**
     * Only acks reach the UI: one from this conversation's uid with code 0 is posted to the list's
     * queue as an AckTask, so it runs on the main thread; the other callbacks ignore their input.
     */
    private val socketListener = object : ImMessageListener {
                override fun onAck(ack: AckMessage) {
                    if (TextUtils.equals(ack.from, uid) && ack.code == 0) {
                        mViewBinding.recyclerView.post(AckTask(ack, 6, this@ChatFragment))
                    }
                }

        override fun onLoginResult(loginResult: LoginResult) {}
        override fun onHeartbeatReply(heartbeatReply: HeartbeatReply) {}
        override fun onBusinessMessage(businessMessage: BusinessMessage) {}
        override fun onNotification(notification: Notification) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes a global layout listener kept as a tag on the content view, then clears the tag
        // so no stale reference remains.
        val contentView = requireActivity().window.findViewById<View>(android.R.id.content)
        contentView?.let { view ->
            (view.getTag(-8) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
                view.viewTreeObserver.removeOnGlobalLayoutListener(it)
                view.setTag(-8, null) // 恢复原样
            }
        }
        // Both jobs touch mViewBinding views, so they are cancelled with the view.
        webpJob?.cancel()
        followBarJob?.cancel()
        WebSocketManager.removeMessageListener(socketListener)
        MainApp.getInstance().uid=""
    }

    override fun onPause() {
        super.onPause()
        loadInProgress = false
    }

    override fun onStop() {
        super.onStop()
        webpLoading = false
        webpUrls.clear()
        mViewBinding.giftAniImg.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        uid = arguments?.getString("other_uid").toString()
        // Bundle.getInt already returns 0 for a missing key, so 0 is the default for both flags.
        roomType = arguments?.getInt("daiwmvods") ?: 0
        cachedMode = arguments?.getInt("daiswmvodsab") ?: 0
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onMessageEvent(event: TaggedValue) {
        // Event code 5 restarts paging at page 1 and refetches.
        if (event.code == 5) {
            pageIndex = 1
            viewModel.fetchMessages(pageIndex, uid, refresh = false)
        }
    }

    override fun onFirstVisible() {
        // Marks this uid as the open conversation app-wide until onDestroyView clears it.
        MainApp.getInstance().uid=uid
        WebSocketManager.addMessageListener(socketListener)
        val userInfoRequest = UserInfoRequest()
        userInfoRequest.type = 0
        giftViewModel.getUserInfo(userInfoRequest)
        KeyboardHeightUtils.observe(
            requireActivity(),
            object : KeyboardHeightListener {
                override fun onHeightChanged(heightPx: Int) {
                    if (heightPx > 0) {
                        mViewBinding.iGroup.visibility = View.VISIBLE
                        mViewBinding.bottomToolCl.visibility = View.INVISIBLE
                    } else {
                        mViewBinding.iGroup.visibility = View.GONE
                        mViewBinding.bottomToolCl.visibility = View.VISIBLE
                    }
                    // Converts 16dp to pixels with rounding: at density 2.75, 16 × 2.75 + 0.5 =
                    // 44.5, truncated to 44.
                    val inputBottom = (16 * resources.displayMetrics.density + 0.5f).toInt()

                    // 键盘弹起时加上键盘高度
                    val listBottom = if (heightPx > 0) {
                        inputBottom + heightPx
                    } else {
                        inputBottom
                    }

                    (mViewBinding.msgEdit.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = listBottom
                        // Reassigning layoutParams requests a new layout; only changing the margin
                        // field would not.
                        mViewBinding.msgEdit.layoutParams = this
                    }
                    (mViewBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The list sits 37dp above the edit text: 37 × 2.75 + 0.5 = 102.25 becomes
                        // 102, giving 946px in the example above.
                        bottomMargin = listBottom + (37 * resources.displayMetrics.density + 0.5f).toInt()
                        mViewBinding.recyclerView.layoutParams = this
                    }

                }

            })

        // roomType 1 hides the top bar, and initStatusBar applies the base status bar only for
        // roomType 0.
        if (roomType == 1) {
            mViewBinding.topView.visibility = View.GONE
        }


        mViewBinding.imgBack.setImageURI("https://statics.example/icon/111/g3/back_white_icon.png")

        mViewBinding.flBack.setOnClickListener(MessageClickListener(this, 0))

        mViewBinding.chatTxtTv.setOnClickListener(ComposeClickListener(this, mViewBinding))
        mViewBinding.tvTopTitle.setOnClickListener(ClickHandler(this, 3))
        mViewBinding.sendImg.setOnClickListener(MessageClickListener(this, 1))
        mViewBinding.imgRight.setOnClickListener(MessageFragmentClickListener(this, 0))
        mViewBinding.videoCallImg.setOnClickListener(ComposeClickListener(mViewBinding,this))
        mViewBinding.fullView.setOnTouchListener(HideKeyboardOnTouchListener(this))
        // The layout's own load-more is off; only its pull-to-refresh is used.
        mViewBinding.smartLayout.setEnableLoadMore(false)
        mViewBinding.smartLayout.setOnRefreshListener(CallbackAdapter(this, 7))

        mViewBinding.giftImg.setOnClickListener(MessageFragmentClickListener(this, 1))
        // The adapter is null when there is no activity, so every later use goes through a safe
        // call.
        messageAdapter = activity?.let { MessageAdapter(it, messages,MessageActionHandler(this)) }
        messageAdapter?.itemClickListener = NoOpItemClickListener()
        val layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = messageAdapter

        mViewBinding.recyclerView.addOnScrollListener(LoadMoreScrollListener(layoutManager, this))

        // This replaces the NoOpItemClickListener set above, so ChatItemClickListener is the one
        // in effect.
        messageAdapter?.itemClickListener = ChatItemClickListener(this)

        // In cached mode a non-empty list stored under this uid is shown without a refresh; a
        // missing or empty entry falls back to autoRefresh like the other mode.
        if(cachedMode==1){
            // 有缓存数据时先显示缓存，否则主动刷新
            val cache = AppPrefs.listCache
            val cachedList = cache[uid] as? List<MessageData>
            if (cachedList != null && cachedList.isNotEmpty()) {
                messages.addAll(cachedList)
                // Clears the whole cache, not just this uid's entry.
                cache.clear()
            } else {
                mViewBinding.smartLayout.autoRefresh()
            }
        }else{
            mViewBinding.smartLayout.autoRefresh()
        }
        viewModel.dataLoaded.observe(this, CallbackAdapter2(this,4) )
        viewModel.resultEvent.observe(
            this,
            TaskDispatcher(this,10))
        viewModel.loading.observe(this) {
            // Once loading stops, both the refresh and load-more indicators are closed.
            if (!it.isLoading) {
                mViewBinding.smartLayout.finishRefresh()
                mViewBinding.smartLayout.finishLoadMore()
            }
        }
        viewModel.sendInfoEvent.observe(this) {
        }
        mGiftFloatUtils = GiftFloatUtils(requireContext(), mViewBinding.giftFloadViewLl,
            onAniEnd = {
            },
        )

        viewModel.messageUpdate.observe(this) { updated ->
            messageAdapter?.let { adapter ->
                val items = adapter.items
                // Every item whose clientId matches gets the new mediaUrl in place, and each such
                // position is redrawn.
                for (j in items.indices) {
                    val msg = items[j]
                    if (updated.clientId == msg.clientId) {
                        msg.mediaUrl = updated.mediaUrl
                        adapter.notifyItemChanged(j)
                    }
                }
            }
        }

        viewModel.refreshTrigger.observe(this) { _: Long? ->
            messageAdapter?.notifyDataSetChanged()
        }
    }

    override fun initStatusBar() {
        if (roomType == 0) {
            super.initStatusBar()
        }
    }

    /**
     * The first page goes through loadHostAndMessages and later pages go straight to
     * fetchMessages; a call made while a load is pending is ignored.
     */
    fun loadMessages() {
        // Blocks overlapping requests; a page's arrival (TaskDispatcher 10) and onPause clear the
        // flag.
        if (loadInProgress) return
        loadInProgress = true
        // The first page goes through loadHostAndMessages and later pages go straight to fetchMessages.
        if (pageIndex == 1) {
            viewModel.loadHostAndMessages(uid, pageIndex)
        } else {
            viewModel.fetchMessages(pageIndex, uid, refresh = false)
        }
    }

    /**
     * 显示关注栏（fowLine）并在 5 秒后自动隐藏。
     */
    fun showFollowBar() {
        mViewBinding.fowLine.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_pop_from_left)
        animation.duration = 300
        mViewBinding.fowLine.startAnimation(animation)

        // 5 秒后自动隐藏
        followBarJob?.cancel()
        // MainScope runs on the main thread, so changing the view from the coroutine is allowed;
        // onDestroyView cancels the job.
        followBarJob = MainScope().launch {
            delay(5000)
            mViewBinding.fowLine.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * 开始播放队列中的 webp，已有播放任务在运行时不再启动。
         */
        @JvmStatic
        fun startWebpPlayback(fragment: ChatFragment) {
            val urls = fragment.webpUrls
            // Only the head of the queue is checked; if it lacks "webp", nothing plays and the
            // queue is left unchanged.
            if (urls.isNotEmpty() && urls[0].contains("webp")) {
                // The check also passes when webpJob is null. Each launch removes and shows one
                // URL and then finishes, so playing further entries needs another call.
                if (fragment.webpJob?.isActive != true) {
                    fragment.webpJob = MainScope().launch {
                        val url = fragment.webpUrls.removeAt(0)
                        fragment.mViewBinding.giftAniImg.visibility = View.VISIBLE
                        fragment.mViewBinding.giftAniImg.setImageURI(url)
                    }
                }
            }
        }
    }
}
