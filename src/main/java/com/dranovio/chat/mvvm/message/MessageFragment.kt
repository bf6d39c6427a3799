package com.dranovio.chat.mvvm.message

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.model.MessageSummary
import app.ui.binding.FragmentMessageBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.network.websocket.ImMessageListener
import com.dranovio.chat.network.websocket.WebSocketManager
import kotlinx.coroutines.launch
import model.ImAck
import model.ImBusinessMessage
import model.ImHeartbeatReply
import model.ImLoginResult
import model.ImNotification

/**
 * The Messages tab: the official inbox entry and the conversation list, refreshed by pull, paged
 * by load-more and scrolling, and reloaded when an IM message arrives.
 */
class MessageFragment : BaseBindingFragment() {

    lateinit var mViewBinding: FragmentMessageBinding
    private val viewModel: MessageViewModel by activityViewModels()
    var adapter: MessageListAdapter? = null
    val messageList = ArrayList<MessageSummary>()

    /** Set by a pull-to-refresh; the next idle scroll does not load a page. */
    var shouldScroll = false
    /** Whether more pages follow (the page's expanded flag). */
    var expanded = false
    /** Whether a next page may be loaded; the same flag as expanded. */
    var pendingRefresh: Boolean
        get() = expanded
        set(value) {
            // Writing pendingRefresh writes expanded; the two never differ.
            expanded = value
        }
    var isLoadingMessages = false
    var currentPage = 1
    /** Set when a conversation opens, so returning to the tab does not reload at once. */
    var skipNextRefresh = false

    /** Reloads the first page whenever a chat message (an ack) arrives over IM. */
    val socketListener: ImMessageListener = object : ImMessageListener {
        override fun onLoginResult(msg: ImLoginResult) {}
        override fun onHeartbeatReply(msg: ImHeartbeatReply) {}
        override fun onBusinessMessage(msg: ImBusinessMessage) {}
        override fun onNotification(msg: ImNotification) {}
        override fun onAck(msg: ImAck) {
            // Posted to the view so the reload runs on the main thread; with no view, the ack
            // causes no reload.
            view?.post {
                currentPage = 1
                loadMessages()
            }
        }
    }

    override fun createBinding(): ViewBinding {
        mViewBinding = FragmentMessageBinding.inflate(layoutInflater)
        return mViewBinding
    }

    override fun initialize() {
        adapter = MessageListAdapter(requireActivity(), messageList)
        adapter?.itemClickListener = MessageItemClickListener(this)
        val layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.chat.layoutManager = layoutManager
        mViewBinding.chat.adapter = adapter
        // Pages by scrolling; the scroll listener has the same one-page-at-a-time guard.
        mViewBinding.chat.addOnScrollListener(LoadMoreScrollListener2(layoutManager, this))

        val refreshListener = MessageRefreshListener(this)
        mViewBinding.chatRefresh.setOnRefreshListener(refreshListener)
        mViewBinding.chatRefresh.setEnableLoadMore(false)
        mViewBinding.chatRefresh.setOnLoadMoreListener {
            // Same rule as the scroll listener: one page at a time, only while more pages follow.
            if (!isLoadingMessages && pendingRefresh) {
                shouldScroll = false
                currentPage++
                loadMessages()
            } else {
                // Called even when no page loads, so the footer does not stay in its loading
                // state.
                mViewBinding.chatRefresh.finishLoadMore()
            }
        }
        mViewBinding.officialView.setOnClickListener(ClickHandler2(this, 4))

        viewModel.messageListLiveData.observe(viewLifecycleOwner, refreshListener)
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (!it.isLoading) {
                // The only place the loadMessages guard is cleared; it waits for loadingState to
                // report not loading.
                isLoadingMessages = false
                mViewBinding.chatRefresh.finishRefresh()
                mViewBinding.chatRefresh.finishLoadMore()
            }
        }
        // Registered a second later, as the app's own IM listener is: the connection MainActivity
        // opens at start must exist first, listeners are kept per connection.
        mViewBinding.root.postDelayed(MessageFragmentTask(this, MessageFragmentTask.TYPE_REGISTER_LISTENER), 1000)
    }

    override fun onFirstVisible() {
        // autoRefresh shows the header and calls the refresh listener, as a pull would.
        mViewBinding.chatRefresh.autoRefresh()
    }

    override fun onResumeAfterPause() {
        // Coming back from a conversation skips one reload; any other return refreshes page 1.
        if (skipNextRefresh) {
            skipNextRefresh = false
            return
        }
        // Any return other than from a conversation reloads page 1.
        currentPage = 1
        loadMessages()
    }

    /** Loads currentPage of the conversation list; the page arrives on messageListLiveData. */
    fun loadMessages() {
        // Only one request at a time; the flag is cleared by the loadingState observer.
        if (isLoadingMessages) return
        isLoadingMessages = true
        // Taken before the launch, so a later change to currentPage does not alter this request.
        val page = currentPage
        // Runs in the activity-scoped view model's scope, so a request in flight outlives this
        // view.
        viewModel.viewModelScope.launch {
            viewModel.getMessageList(page)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the IM listener that MessageFragmentTask registered, so acks stop reloading a
        // view that is gone.
        WebSocketManager.removeMessageListener(socketListener)
    }

    /** The conversation rows under the name the IM reorder code reads. */
    val conversations: ArrayList<MessageSummary> get() = messageList
}
