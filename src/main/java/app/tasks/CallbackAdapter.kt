/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer id, and each overridden method casts target, and usually its argument, to the
 * types that id picks before it forwards the call. Methods with a single use (onRefresh,
 * timeUsToTargetTime, accept, getScore, create, updateRefreshRate) ignore id. The others switch on
 * it, and their else branch takes every id not listed. Nothing checks the pairing before casting,
 * so a target or value of the wrong type fails with ClassCastException. The two constructor fields
 * are the only state; they are set once and read on every call.
 */
package app.tasks

import analytics.PlayerAnalyticsListener
import android.database.Cursor
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.View
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.view.TextureViewImplementation
import androidx.lifecycle.Observer
import app.ui.binding.ChatItemBinding
import app.ui.binding.ItemBinding
import app.ui.binding.UserInfoBinding
import camera.CameraHandle
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.mvvm.message.MessageFragment
import com.dranovio.chat.mvvm.message.MessageListInfo
import com.dranovio.chat.mvvm.message.UpdateMessagesCoroutine
import com.dranovio.chat.mvvm.view.dialog.UserMenuDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.home.follow.FollowFragment
import com.dranovio.chat.mvvm.view.home.follow.FollowListResult
import com.dranovio.chat.mvvm.view.home.hot.HotFragment
import com.dranovio.chat.mvvm.view.home.news.NewFragment as NewsFragment
import com.dranovio.chat.mvvm.view.mine.UserInfoFragment
import com.dranovio.chat.mvvm.view.wallet.FirstChargeDialogFragment
import com.dranovio.chat.stable.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.a1_2
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.h0_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import extractor.Seeker
import extractor.StreamMetadata
import futures.FutureAdapter
import item.FollowItemInfo
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import androidx.arch.core.util.Function
import mediacodec.CodecInfo
import mediacodec.CodecUtil
import model.AttentionData
import okhttp3.Call
import okhttp3.EventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import response.AttentionResponse
import scheduling.SchedulerInitializer
import source.SourceEvents
import state.LoadingState
import store.EventStore
import store.StoreTask
import sync.SyncGuard
import track.SelectionParameters
import util.Consumer
import util.ListenerSet
import util.Util
import video.FrameReleaseHelper
import java.util.HashSet

class CallbackAdapter(@JvmField val target: Any, @JvmField val id: Int) : FutureAdapter.Resolver<Void>,
    Function<Any?, Any?>, Observer<Any?>, OnRefreshListener, OnLoadMoreListener, SyncGuard.CriticalSection<Any?>,
    EventStore.CursorFunction<Any?, Any?>, ListenerSet.Event<Any?>, Consumer<Any?>, Seeker.TimestampConverter,
    CodecUtil.ScoreProvider<Any?>, SourceEvents.Listener, FrameReleaseHelper.DisplayHelper.Listener,
    EventListener.Factory {

    /**
     * Observer entry point; id picks the screen. 10 is the gift dialog spinner, 11 a follow-list
     * page, 8 a message update, 5, 6 and 14 loading spinners, 9 the block button label, and any
     * other id the first-charge pay text.
     */
    override fun onChanged(value: Any?) {
        when (id) {
            10 -> {
                val giftDialog = target as GiftDialog
                val state = value as LoadingState
                // The spinner shows only while loading and before any gift is present. A reload
                // with gifts already listed keeps the list visible and the spinner hidden.
                if (state.isLoading && giftDialog.gifts.size == 0) {
                    giftDialog.viewBinding.loading.loadingView.setVisibility(View.VISIBLE)
                } else {
                    giftDialog.viewBinding.loading.loadingView.setVisibility(View.GONE)
                }
            }

            11 -> {
                val response = value as FollowListResult

                val followFragment = target as FollowFragment
                // loading is cleared before the null check, so a response without a page still
                // ends the pending request.
                followFragment.loading = false

                if (response.page != null) {
                    val page = response.page
                    followFragment.hasMore = page!!.hasMore

                    // The page counter moves only when more pages exist. Example: page 3 with
                    // hasMore true becomes 4; with hasMore false it stays 3.
                    if (followFragment.hasMore) {
                        followFragment.page = followFragment.page + 1
                    }

                    val newItems: ArrayList<FollowItemInfo> = ArrayList<FollowItemInfo>()

                    val followList = page.list
                    if (followList != null) {
                        for (followItem in followList) {
                            val followItemInfo = FollowItemInfo()

                            // The !! on aid and head throws on null and is swallowed here; such
                            // an item is left out of the list.
                            try {
                                followItemInfo.aid = followItem.aid!!

                                followItemInfo.status = followItem.status

                                followItemInfo.head = followItem.head!!

                                // A null nickname becomes an empty string, and every space is
                                // replaced by the literal string given here.
                                followItemInfo.nickname = (if (followItem.nickname == null) "" else followItem.nickname!!).replace(" ", "\uD83D\uDC95")

                                newItems.add(followItemInfo)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    val isFirstLoad = followFragment.firstLoad
                    val items = followFragment.items
                    // On a first load the new page replaces the old items; otherwise it is
                    // appended after them.
                    if (isFirstLoad) {
                        items.clear()
                    }

                    items.addAll(newItems)
                    val adapter = followFragment.adapter
                    adapter?.notifyDataSetChanged()
                    // Load-more is enabled exactly when the server reports more pages, so the last
                    // page stops further load-more gestures.
                    if (!page.hasMore) {
                        followFragment.mViewBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        followFragment.mViewBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }
            }

            8 -> {
                val messageFragment = target as MessageFragment
                val messageListInfo: MessageListInfo = value as MessageListInfo

                val updateMessagesCoroutine =
                    UpdateMessagesCoroutine(messageFragment, messageListInfo, null)
                // blocks the observer until the message update has finished
                runBlocking(EmptyCoroutineContext, updateMessagesCoroutine)
            }

            5 -> {
                val hostInfoActivity = target as HostInfoActivity
                val state = value as LoadingState

                if (state.isLoading) {
                    // The safe calls make a null binding a no-op, so the state change is dropped
                    // rather than throwing.
                    val binding = hostInfoActivity.binding as ChatItemBinding?
                    binding?.loading?.loadingView?.setVisibility(View.VISIBLE)

                } else {
                    val binding = hostInfoActivity.binding as ChatItemBinding?
                    binding?.loading?.loadingView?.setVisibility(View.GONE)
                }
            }

            6 -> {
                val loginActivity = target as LoginActivity
                val state = value as LoadingState
                if (state.isLoading) {
                    val binding = loginActivity.binding as ItemBinding?
                    binding?.loading?.loadingView?.setVisibility(View.VISIBLE)

                } else {
                    val binding = loginActivity.binding as ItemBinding?
                    binding?.loading?.loadingView?.setVisibility(View.GONE)
                }
            }

            9 -> {
                val response = value as AttentionResponse

                val dialog = target as UserMenuDialog
                if (response.data != null) {
                    val data: AttentionData? = response.data

                    // A blockStatus of 1 gives the unblock label; any other value, including 0,
                    // gives the block label. A null data field leaves the label as it was.
                    if (data!!.blockStatus == 1) {
                        val binding = dialog.binding
                        binding.blockButton.setText(dialog.getString(R.string.dialog_unblock))
                    } else {
                        val binding = dialog.binding
                        binding.blockButton.setText(dialog.getString(R.string.dialog_block))

                    }
                }
            }

            14 -> {
                val userInfoFragment = target as UserInfoFragment
                val state = value as LoadingState
                if (state.isLoading) {
                    val binding = userInfoFragment.binding as UserInfoBinding?
                    binding!!.loading.loadingView.setVisibility(View.VISIBLE)
                } else {
                    val binding = userInfoFragment.binding as UserInfoBinding?
                    binding!!.loading.loadingView.setVisibility(View.GONE)
                }
            }

            else -> {
                val firstChargeDialogFragment = target as FirstChargeDialogFragment
                val pay = value as String?

                if (TextUtils.isEmpty(pay)) {
                    MainApp.Companion.getInstance()
                    MainApp.onPayInfoEmpty()
                    firstChargeDialogFragment.dismiss()
                } else {
                    // Only a non-empty pay string reaches here; it becomes the tip text and the
                    // tip is made visible.
                    val binding = firstChargeDialogFragment.mViewBinding
                    binding.tipText.setText(pay.toString())
                    binding.tipText.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * A pull-to-refresh reloads the chat messages whatever the id is.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val chatFragment = target as ChatFragment

        chatFragment.loadMessages()
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        // Converts microseconds to a sample index and clamps it to the valid range. Example:
        // sampleRate 44100 and timeUs 500 give 22_050_000 / 1_000_000 = 22. timeUs 2_000_000 gives
        // 88200, clamped to 39999 when totalSamples is 40000. A negative time clamps to 0.
        // Multiplying before dividing keeps sub-second precision.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun accept(value: Any?) {
        // The error comes from target and the dispatcher from the argument, so one adapter sends a
        // single error to each dispatcher it is given.
        val error = target as Exception
        val dispatcher = value as DrmSessionEventListener.EventDispatcher
        dispatcher.drmSessionManagerError(error)

    }

    override fun apply(input: Any?): Any? {
        when (id) {
            // id 2 ignores the input and returns the stored handle itself.
            2 -> {
                return target as CameraHandle
            }

            else -> {
                // Groups cursor rows by the long in column 0 into target's map. Columns 1 and 2
                // form each Metadata. The result is the mutated map and the return value is null.
                // An empty cursor leaves the map unchanged.
                @Suppress("UNCHECKED_CAST")
                val idMap = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
                val cursor = input as Cursor
                var rowId: Long
                // Reading starts at the row after the cursor's current position, which for a fresh
                // cursor is the first row.
                while (cursor.moveToNext()) {
                    rowId = cursor.getLong(0)
                    var set = idMap[rowId]
                    // A set is created on the first row for an id, so later rows with the same id
                    // add to that set.
                    if (set == null) {
                        set = HashSet()
                        idMap[rowId] = set
                    }
                    set.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Returns a label for the future and hands the completer on according to id. For 0 a runnable
     * on the control's executor gets it. For 1 the session stores it, for 3 the surface's d field
     * holds it, and for other ids it is set into k.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Void>): String {
        when (id) {
            0 -> {
                val control = target as CameraControl
                val runnable = ActionRunnable(control, 0, completer)
                control.executor.execute(runnable)
                return "triggerAePrecapture"
            }

            1 -> {
                val session = target as CaptureSession
                session.startStreamingCompleter = completer
                return "StartStreamingFuture[session=$session]"
            }

            3 -> {
                val surface = target as DeferrableSurface
                // The assignment is made while holding the monitor of surface.a, so other code
                // locking the same object sees it in step.
                synchronized(surface.a) {
                    surface.d = completer
                }
                return "DeferrableSurface-termination($surface)"
            }

            else -> {
                val textureViewImplementation = target as TextureViewImplementation
                textureViewImplementation.k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * A supported format scores 1 and an unsupported one 0. Only a DecoderQueryException gives -1;
     * other exceptions propagate to the caller.
     */
    override fun getScore(value: Any?): Int {
        val format = target as h0_2
        val codecInfo = value as CodecInfo
        try {
            return if (codecInfo.isFormatSupported(format)) {
                1
            } else {
                0
            }
        } catch (e: CodecUtil.DecoderQueryException) {
            // a failed query scores -1
        }
        return -1
    }

    /**
     * Every call gets the same listener instance; the call itself is not consulted.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * id 12 pages the hot list and any other id the news list. firstLoad is cleared before the
     * request, marking it as a continuation load.
     */
    override fun onLoadMore(layout: RefreshLayout) {
        when (id) {
            12 -> {
                val hotFragment = target as HotFragment
                hotFragment.firstLoad = false
                hotFragment.loadHomeList(false)
            }

            else -> {
                val newsFragment = target as NewsFragment
                newsFragment.firstLoad = false
                newsFragment.loadNews(false)
            }
        }
    }

    override fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // Vsync length in nanoseconds, and an offset of 80% of it computed in integer math.
            // Example: at 60 Hz, 1e9 / 60 truncates to 16_666_666, and the offset is 16_666_666 *
            // 80 / 100 = 13_333_332.
            helper.vsyncDurationNs = (1e9 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            // With no display, both values are set to C.TIME_UNSET instead of keeping stale
            // figures.
            Log.w(TAG, "Unable to query display refresh rate")
            helper.vsyncDurationNs = C.TIME_UNSET
            helper.vsyncOffsetNs = C.TIME_UNSET
        }
    }

    /**
     * id 16 returns the store task's result. Any other id schedules each active context loaded
     * from the event store with argument 1, then returns null.
     */
    override fun execute(): Any? {
        when (id) {
            16 -> {
                val callback = target as StoreTask
                return callback.perform()
            }

            else -> {
                val initializer = target as SchedulerInitializer
                for (fetchTask in initializer.eventStore.loadActiveContexts()) {
                    initializer.scheduler.schedule(fetchTask, 1)
                }
            }
        }

        return null
    }

    override fun invoke(p1: Any?) {
        when (id) {
            20 -> {
                // id 20 passes the stored list to the listener's q, and id 19 passes the stored
                // parameters to Z. The listener arrives as the argument while the payload comes
                // from target.
                val list = target as List<*>
                val playerListener = p1 as a1_2.c_2
                playerListener.q(list)
            }
            19 -> {
                val parameters = target as SelectionParameters
                val playerListener = p1 as a1_2.c_2
                playerListener.Z(parameters)
            }

            else -> {
                val listener = p1 as PlayerAnalyticsListener
            }
        }
    }

    companion object {
        /**
         * The tag used by the refresh-rate warning in updateRefreshRate.
         */
        private const val TAG = "VideoFrameReleaseHelper"
    }
}
