/*
 * Packs many unrelated deferred jobs into one Runnable. The constructor captures two untyped
 * values and an integer kind, and run() picks the job by kind, casts both values to the types that
 * job needs and acts on them. The jobs include camera and media callbacks, releasing a surface
 * pair, queueing a task, an incoming chat message popup, a timed info banner, preference writes,
 * analytics sends guarded by FensaTix, and timeline updates for a player. No state is kept beyond
 * the three constructor values, so the caller must pair each kind with values of the matching
 * types.
 */
package app.tasks

import android.app.Activity
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.analytics.AppEventPublisher
import app.analytics.EventLogger
import app.camera.CameraRouter
import app.camera.CameraSession
import app.chat.ImChatMsgBean
import app.events.SyncEvent
import app.fragment.StrictViolation
import app.host.PopupHost
import app.identity.AppEvent
import app.identity.AppEventSender
import app.identity.AppEvents
import app.identity.AppEventsDispatcher
import app.identity.AppIdentity
import app.identity.AppPrefs
import app.loading.LoadingHelper
import app.network.Request
import app.player.Playback
import app.player.PlaybackListener
import app.popup.PopupConfig
import app.popup.PopupManager
import app.routing.RouteHandler
import app.settings.AppSettings
import app.sync.Sync
import app.timeline.Timeline
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.detail.MoreClickListener
import com.dranovio.chat.mvvm.view.match.IncomingMessageView
import com.dranovio.chat.mvvm.view.match.MatchCallFragment
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppFlags
import com.dranovio.chat.utils.PopupViewListener
import com.facebook.login.widget.LoginButton
import fensatix.FensaTix
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.ViewFinder

/**
 * Both values are stored as Any? and only cast inside run(). Values of the wrong type therefore
 * fail at the cast when the runnable executes, not when it is built. Only kind 12 casts a value to
 * a nullable type, so it alone accepts a null second value without failing at the cast.
 */
class DispatchRunnable(val first: Any?, val kind: Int, val second: Any?) : Runnable {

    // Each kind runs a different deferred task on the two captured values.
    override fun run() {
        // Any kind outside 0 to 16, including negative values, falls through to the sync handler
        // branch at the end.
        when (kind) {
            0 -> {
                val callback = first as androidx.camera.core.impl.e_2
                val failure = second as androidx.camera.core.impl.g_2
                callback.c(failure)
            }
            1 -> {
                val callback = first as androidx.camera.core.impl.c1_2.c_2
                callback.a()
            }
            2 -> {
                val surface = first as Surface
                val texture = second as SurfaceTexture
                // Both objects are released here, so neither may be used by anyone after this job
                // has run.
                surface.release()
                texture.release()
            }
            3 -> {
                val owner = first as TaskQueueHolder
                val task = second as PendingTask
                // offer() returns false instead of throwing when the queue refuses the task, and
                // that result is ignored here, so a refused task is silently not queued.
                owner.queue.offer(task)
            }
            4 -> {
                val session = first as CameraSession
                val request = second as androidx.camera.core.impl.l0_2.a_2
                request.b(session)
            }
            5 -> {
                val route = first as CameraRouter.Target
                val message = second as CameraRouter.Message
                (route as RouteHandler).handle(message)
            }
            6 -> {
                val tag = first as String
                val violation = second as StrictViolation
                // The violation is logged first, so the tag and stack trace are recorded even if
                // the thrown exception is caught further up.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            7 -> {
                val data = first as ImChatMsgBean
                val context = second as Activity
                // The message type picks the preview text: 1 uses the message body and 3 and 4 use
                // fixed labels. Any other type leaves the text empty, so the popup still shows but
                // with a blank body.
                var msgTxt = ""
                if (data.type == 1) {
                    msgTxt = data.msg
                } else if (data.type == 3) {
                    msgTxt = "[Picture]"
                } else if (data.type == 4) {
                    msgTxt = "[Video]"
                }

                // Only a FragmentActivity gets a popup; for any other Activity this job builds
                // nothing and returns.
                if (context is FragmentActivity) {
                    val uid = data.aid
                    val head = data.head
                    val username = data.name
                    // This flag is checked after the preview text is built but before any view is
                    // created, so a set flag shows nothing at all.
                    if (AppFlags.disabled) {
                        return
                    }
                    val customView = IncomingMessageView(context)
                    customView.containerHidden = false
                    customView.mTitle.text = username
                    customView.mMessage.text = msgTxt
                    customView.mHead.setImageURI(head)
                    customView.mReplyTv.setOnClickListener(MoreClickListener(customView, uid, username))

                    customView.mContainer.visibility = View.VISIBLE
                    // launch returns at once. The view plays its entry, stays for 2000 ms and is
                    // then dismissed, while the popup below is configured and shown in the
                    // meantime.
                    ViewFinder.scope().launch {
                        customView.jumpDialog()
                        delay(2000)
                        customView.disMissDialog()
                    }

                    val builder = PopupConfig.Builder()
                    // The host's application is assigned before show() is called further down, so
                    // the popup host has it when the popup is displayed.
                    PopupHost.application = MainApp.instance()

                    // Set custom layout parameters
                    builder.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    builder.focusable = true
                    PopupManager.stateRegister(builder)
                    builder.dialogListener = PopupViewListener(customView)
                    builder.outsideTouchInterceptor = true
                    builder.view = customView
                    val popupConfig = builder.build()
                    PopupHost.show(popupConfig)
                    // The controller is fetched only after show() and is then attached to this
                    // activity.
                    val popupController = PopupHost.controller()
                    popupController.attach(context)
                }
            }
            8 -> {
                val screen = first as MatchCallFragment
                val prompt = second as String
                screen.binding.infoLayout.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(screen.requireContext(), R.anim.dialog_pop_from_left)
                anim.setDuration(300)
                screen.binding.infoLayout.startAnimation(anim)
                screen.binding.infoText.text = prompt
                // Cancelling the earlier hide job gives each new prompt its full 5000 ms. With
                // prompts at 0 s and 3 s, the banner hides at 8 s rather than 5 s, and the first
                // job cannot clear the second prompt's text.
                val showJob = screen.showJob
                if (showJob != null) {
                    showJob.cancel()
                }
                screen.showJob = ViewFinder.scope().launch {
                    delay(5000)
                    screen.binding.infoLayout.visibility = View.GONE
                    screen.binding.infoText.text = ""
                }
            }
            9 -> {
                val identity = first as AppIdentity
                val events = second as AppEvents
                // Once FensaTix marks the dispatcher as crashing, sends are skipped entirely
                // rather than retried.
                if (!FensaTix.isCrashing(AppEventsDispatcher::class.java)) {
                    // A throw from the send is passed to FensaTix.handle for the dispatcher class
                    // instead of propagating to the thread running this job.
                    try {
                        AppEventSender.send(identity, events)
                    } catch (e: Throwable) {
                        FensaTix.handle(AppEventsDispatcher::class.java, e)
                    }
                }
            }
            10 -> {
                val key = first as String
                val value = second as String
                if (!FensaTix.isCrashing(AppPrefs::class.java)) {
                    try {
                        // Preferences are initialized lazily on the first write that finds them
                        // uninitialized; later writes skip the call.
                        if (!AppPrefs.initialized.get()) {
                            AppPrefs.ensureInitialized()
                        }
                        val editor = AppPrefs.sharedPreferences.edit()
                        // apply() updates the in-memory preferences at once but writes to storage
                        // asynchronously, so the value may not be on disk when this job returns.
                        editor.putString(key, value).apply()
                    } catch (e: Throwable) {
                        FensaTix.handle(AppPrefs::class.java, e)
                    }
                }
            }
            11 -> {
                val appId = first as String
                val event = second as AppEvent
                if (!FensaTix.isCrashing(EventLogger::class.java)) {
                    try {
                        val events = ViewFinder.toEventList(event)
                        // The two guards nest. A publish failure is handled under
                        // AppEventPublisher and never reaches the outer catch, which only sees
                        // failures from building the event list or from the inner guard check
                        // itself.
                        if (!FensaTix.isCrashing(AppEventPublisher::class.java)) {
                            try {
                                AppEventPublisher.publish(AppEventPublisher.Type.CUSTOM_APP_EVENTS, appId, events)
                            } catch (e: Throwable) {
                                FensaTix.handle(AppEventPublisher::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        FensaTix.handle(EventLogger::class.java, e)
                    }
                }
            }
            12 -> {
                val view = first as LoginButton
                val settings = second as AppSettings?
                if (!FensaTix.isCrashing(view) && settings != null) {
                    try {
                        if (settings.enabled && view.visibility == View.VISIBLE) {
                            view.g(settings.payload)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handle(view, e)
                    }
                }
            }
            13 -> {
                val request = first as Request.Listener
                val error = second as Exception
                request.callback.onError(error)
            }
            14 -> {
                val ref = first as com.google.android.exoplayer2.drm.b_2.e_2
                val format = second as com.google.android.exoplayer2.h0_2
                val manager = ref.`this$0`
                if (manager.p != 0 && !ref.c) {
                    ref.b = manager.f(manager.t!!, ref.a, format, false)
                    manager.n.add(ref)
                }
            }
            15 -> {
                val player = first as Playback
                val timeline = second as Timeline
                // A player with no source takes the new timeline. One that already has a source
                // gets a placeholder built from the constant instead, while duration and
                // seekability are still read from the new timeline.
                player.timeline = if (player.source == null) timeline else Timeline.Placeholder(-9223372036854775807L)
                player.durationUs = timeline.durationUs()
                // Live needs two sentinels together: a start position of -1 and a duration equal
                // to the placeholder's constant. For example, -1 with that duration gives isLive
                // true and state 7, while any other start position gives state 1 even with that
                // duration.
                player.isLive = player.startPositionUs == -1L && timeline.durationUs() == -9223372036854775807L
                player.state = if (player.isLive) 7 else 1
                (player.listener as PlaybackListener).onTimelineUpdated(player.durationUs, timeline.isSeekable(), player.isLive)
                // refresh() runs only while the player is not yet prepared; a prepared player just
                // receives the listener update above.
                if (!player.prepared) {
                    player.refresh()
                }
            }
            16 -> {
                LoadingHelper.show(first)
                throw NullPointerException()
            }
            else -> {
                val listener = first as Sync.Handler
                val event = second as SyncEvent
                // The event is handed to the handler's target for dispatch without any check of
                // its contents.
                listener.target.dispatch(event)
            }
        }
    }
}
