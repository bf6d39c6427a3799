/*
 * Carries an owner and two payload objects typed as Any, and casts them in run() according to
 * type. A payload that does not match its type fails with ClassCastException. Type 0 registers a
 * callback and its executor in a holder's registry. Type 1 switches a MatchCallFragment to its
 * call screen, wires up the player and chat list, and starts a once-a-second countdown. Type 2 is
 * that countdown's check, and type 3 forwards a built list with a period reference to the player.
 */
package app.tasks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binder.ViewHolderBinder
import com.dranovio.chat.mvvm.view.match.MatchCallFragment
import com.dranovio.chat.mvvm.view.match.MatchClickListener2
import chat.call.item.CallSendItemBinder
import com.google.common.collect.ImmutableList
import media.PlaybackSource
import adapter.ItemAdapter
import java.util.Timer
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class ViewUpdateTask(
    owner: Any,
    @JvmField val type: Int,
    first: Any,
    second: Any,
) : Runnable {
    /**
     * The constructor values are kept as public JVM fields so that callers can read them back.
     */
    @JvmField val owner: Any = owner
    @JvmField val first: Any = first
    @JvmField val second: Any = second

    override fun run() {
        when (type) {
            0 -> {
                val holder = owner as CameraRequestHolder
                val executor = first as Executor
                val callback = second as androidx.camera.core.impl.e_2
                val registry = holder.callbackRegistry
                registry.callbacks.add(callback)
                // The callback is also the key in the executors map, so each registered callback
                // is paired with the executor it came with.
                registry.executors.put(callback, executor)
            }
            1 -> {
                val fragment = owner as MatchCallFragment
                val videoTimer = first as Ref.ObjectRef<Int?>
                val cid = second as String
                
                // The call layout is shown while the waiting and start layouts are hidden, so only
                // one of the three is visible.
                fragment.binding.callLayout.setVisibility(View.VISIBLE)
                fragment.binding.waitingLayout.setVisibility(View.GONE)
                fragment.binding.startLayout.setVisibility(View.GONE)
                val cameraView = fragment.binding.preview
                // The fragment itself receives the preview's events.
                cameraView.listener = fragment
                cameraView.mode = 0
                cameraView.uiHandler.post(androidx.activity.g_2(cameraView, 12))
                fragment.binding.playerView.setShowPreviousButton(false)
                fragment.binding.playerView.setShowNextButton(false)
                fragment.binding.playerView.setUseController(false)
                // The player is attached to the view before play() is called. The !! throws
                // NullPointerException if the fragment has no player yet.
                fragment.binding.playerView.setPlayer(fragment.player)
                (fragment.player!! as com.google.android.exoplayer2.d_2).play()
                
                val items = ArrayList<Any>()
                // The adapter starts with an empty list. Items of view type 2 are drawn by
                // CallSendItemBinder.
                val adapter = ItemAdapter(fragment.requireContext(), items)
                adapter.addDelegate(2, CallSendItemBinder())
                // The list uses a vertical, non-reversed LinearLayoutManager (orientation 1).
                fragment.binding.chatList.setLayoutManager(LinearLayoutManager(fragment.requireContext(), 1, false))
                fragment.binding.chatList.setAdapter(adapter)
                fragment.binding.searchIcon.setOnClickListener(MatchClickListener2(fragment, adapter, 1))
                
                // The fragment keeps the countdown task, but the Timer itself lives only in a
                // local variable. Scheduling at fixed rate with delay 0 and period 1000 ms runs
                // the task at once and then every second.
                fragment.timerTask = MatchCallFragment.DiamondCountdownTask(fragment, cid, videoTimer)
                val timer = Timer()
                timer.scheduleAtFixedRate(fragment.timerTask, 0L, 1000L)
            }
            2 -> {
                val fragment = owner as MatchCallFragment
                val task = first as MatchCallFragment.DiamondCountdownTask
                val cid = second as String
                
                // A null player counts as 0, so nothing happens. Only a positive value from the
                // player zeroes remainingDiamonds and reports the start.
                if ((fragment.player?.let { (it as com.google.android.exoplayer2.b0_2).V() } ?: 0L) > 0L) {
                    task.remainingDiamonds = 0
                    fragment.arguments?.let { args ->
                        val uid = args.getString("uid", "")
                        val videoId = args.getInt("video_id", 0)
                        fragment.viewModel().reportOfflineVideoCallStart(
                            uid.toString(),
                            videoId.toString(),
                            cid,
                        )
                    }
                }
            }
            3 -> {
                val player = owner as com.google.android.exoplayer2.r0_2
                // The builder is built here, at run time, so items added before this task runs are
                // included.
                val upstream = first as ImmutableList.Builder<PlaybackSource.PeriodRef>
                val periodRef = second as PlaybackSource.PeriodRef
                // Relays the upstream's build() result and the period reference to the player's
                // component.
                player.c.G(upstream.build(), periodRef)
            }
            else -> {
                // This branch always ends in a NullPointerException.
                owner as ViewHolderBinder.Listener
                throw NullPointerException()
            }
        }
    }
}
