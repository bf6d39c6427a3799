/*
 * Runs one deferred action, chosen by kind, on target with payload, so one Runnable type can carry
 * work for camera capture, use-case and release handling, chat UI updates, social SDK requests,
 * event logging, media callbacks and RTSP message handling. run casts target and payload to the
 * types its branch expects, so a caller must pair each kind with matching objects or a
 * ClassCastException follows. The branches share no state with each other except through the
 * target objects they change. Kind 9, and any kind the when does not name, falls through to
 * notifyVideoDisabled.
 */
package app.tasks

import android.app.job.JobParameters
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.util.SparseArray
import android.view.Surface
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.camera.view.PreviewView
import audio.AudioEventListener
import bean.ConversationItem
import bean.MessageEvent
import androidx.core.util.Consumer
import camera.CameraControls
import camera.PreviewCase
import camera.SurfaceRequestTicket
import camera.SurfaceResult
import camera.UseCaseBase
import camera2.CaptureOptionsConfig
import com.google.common.base.Joiner
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.dranovio.chat.MainActivity
import com.dranovio.chat.mvvm.call.CallActions
import com.dranovio.chat.mvvm.call.CallRoomFragment
import com.dranovio.chat.mvvm.message.MessageListFragment
import com.dranovio.chat.mvvm.view.match.MatchFragment
import com.dranovio.chat.mvvm.view.wallet.WalletDialog
import com.dranovio.chat.stable.R
import com.facebook.AccessToken
import com.facebook.FacebookButtonBase
import com.facebook.GraphRequest
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import concurrent.FutureAdapter
import fensatix.ShieldHandler
import decoder.DecoderStats
import events.AppIdPair
import events.EventLoggerImpl
import events.EventQueue
import events.FlushCause
import events.FlushMode
import events.LoggedEvent
import executors.CameraExecutors
import exoutil.Asserts
import exoutil.ExoUtils
import futures.FutureHelpers
import im.ImChatCommandBean
import im.ImChatMsgBean
import indexing.ViewTreeUploader
import kotlinx.coroutines.launch
import playlist.PlaylistTracker
import rtsp.PendingRequest
import rtsp.PlayResponse
import rtsp.SdpParser
import rtsp.SessionTiming
import rtsp.TrackTiming
import rtspdescribe.DescribeResponse
import sdkinternal.AppSettingsFetcher
import sdkinternal.HashUtils
import sdkinternal.TaskQueue
import social.ApiResponse
import social.DeferredTask
import social.RequestBatch
import social.SocialSdk
import androidx.core.util.Preconditions
import video.VideoEventListener
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import util.ViewFinder

/**
 * target and payload are untyped, and kind alone decides how run casts them; the instance holds no
 * other state, so running it twice repeats the same action.
 */
class TaskRunner(val target: Any?, val kind: Int, val payload: Any?) : Runnable {

    /**
     * Reached for every kind that no when branch names; target must be a
     * VideoEventListener.Dispatcher and payload a DecoderStats.
     */
    private fun notifyVideoDisabled() {
        val dispatcher = target as VideoEventListener.Dispatcher
        val stats = payload as DecoderStats
        // Waits for any pending counter update before notifying.
        synchronized(stats) {}
        dispatcher.listener.onDisabled(stats)
    }

    /**
     * Generic casts such as List or ResultCompleter<Void> check only the raw type at runtime
     * because of erasure, so callers must pass the right element types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts target and payload before it acts on them, so a wrong pairing fails
        // before that branch does its work.
        when (kind) {
            // The list is handed over as is; no copy is made here.
            0 -> (target as CaptureControl).submitCaptureRequests(payload as List<androidx.camera.core.impl.y_2>)
            1 -> (target as CaptureControl).let {
                val completer = payload as FutureAdapter.ResultCompleter<Void>?
                val focusControl = it.focusControl
                // completer may be null; a missing completer is simply not notified.
                if (!focusControl.isActive) {
                    // When focus control is inactive no request is built, and a non-null completer
                    // fails with CanceledOperationException.
                    completer?.setException(CameraControls.CanceledOperationException("Camera is not active."))
                } else {
                    // Single auto-focus trigger request.
                    val requestBuilder = androidx.camera.core.impl.y_2.a_2()
                    // The AF trigger is sent once, on a preview-template request, with completer handed
                    // to AfTriggerCallback.
                    requestBuilder.c = CameraDevice.TEMPLATE_PREVIEW
                    requestBuilder.e = true
                    val builder = androidx.camera.core.impl.u0_2.B()
                    val key = CaptureRequest.CONTROL_AF_TRIGGER
                    // The option id is the "camera2.captureRequest.option." prefix followed by the
                    // CaptureRequest key's name, so a key named K gives
                    // "camera2.captureRequest.option.K".
                    builder.E(
                        androidx.camera.core.impl.b_2<Any>(Any::class.java, "camera2.captureRequest.option." + key.name, key),
                        CameraMetadata.CONTROL_AF_TRIGGER_START)
                    requestBuilder.c(CaptureOptionsConfig(androidx.camera.core.impl.y0_2.A(builder)))
                    requestBuilder.b(AfTriggerCallback(completer))
                    // The request goes to the camera control held by focusControl, not to the
                    // target CaptureControl.
                    focusControl.cameraControl.submitCaptureRequests(Collections.singletonList(requestBuilder.d()))
                }
            }
            2 -> (target as CaptureControl.ResultListenerSet).let {
                val result = payload as TotalCaptureResult
                // Listeners whose onCaptureResult returns true are collected and removed only
                // after the loop, so the set is not changed while it is being iterated; a listener
                // that returns false stays for later results.
                val removeSet = HashSet<CaptureControl.ResultListener>()
                for (c in it.listeners) {
                    if (c.onCaptureResult(result)) {
                        removeSet.add(c)
                    }
                }
                if (!removeSet.isEmpty()) {
                    it.listeners.removeAll(removeSet)
                }
            }
            3 -> (target as CameraImpl).let {
                val useCase = payload as UseCaseBase

                val useCaseManager = it.useCaseAttachState
                // The active log line is written before the try, so it appears even when the
                // update below then fails.
                it.debugLog("Use case $useCase ACTIVE", null)
                try {
                    // The key is the name followed by the hash code, e.g. "Preview" and 12345 give
                    // "Preview12345". The d call below builds the same key.
                    val useCaseInfoId = useCase.getName() + useCase.hashCode()
                    val sessionConfig = useCase.sessionConfig
                    val infoMap = useCaseManager.b

                    var useCaseInfo = infoMap[useCaseInfoId] as androidx.camera.core.impl.j1_2.a_2?
                    if (useCaseInfo == null) {
                        // A missing entry is created from the current session config, so a use
                        // case seen here for the first time is still recorded; an existing entry
                        // is reused.
                        useCaseInfo = androidx.camera.core.impl.j1_2.a_2(sessionConfig)
                        infoMap.put(useCaseInfoId, useCaseInfo)
                    }
                    // The c flag is set on both new and reused entries before d is called with the
                    // same key.
                    useCaseInfo.c = true
                    useCaseManager.d(useCase.getName() + useCase.hashCode(), useCase.sessionConfig)

                    it.updateCaptureSessionConfig()
                } catch (e: NullPointerException) {
                    it.debugLog("Failed to set already detached use case active", null)
                }
            }
            4 -> (target as CameraImpl).let {
                val types = payload as Collection<UseCaseBase>
                val cameraControl = it.cameraControl
                // decrementUseCount sits in finally, so the use count drops even when
                // tryAttachUseCases throws; the exception still propagates.
                try {
                    it.tryAttachUseCases(types)
                } finally {
                    cameraControl.decrementUseCount()
                }
            }
            5 -> (target as CameraImpl).let {
                val completer = payload as FutureAdapter.ResultCompleter<Void>?
                if (it.releaseFuture == null) {
                    if (it.state != CameraImpl.InternalState.RELEASED) {
                        it.releaseFuture = FutureAdapter.getFuture(CameraFutureResolver(it, 0))
                    } else {
                        it.releaseFuture = FutureHelpers.immediateFuture(null)
                    }
                }
                val releaseFuture = it.releaseFuture

                when (it.state) {
                    // From INITIALIZED or PENDING_OPEN no device may be open; the state moves to
                    // RELEASING and release finishes at once, after checking that the session
                    // close is complete.
                    CameraImpl.InternalState.INITIALIZED, CameraImpl.InternalState.PENDING_OPEN -> {
                        Preconditions.checkState(
                            if (it.cameraDevice == null) {
                                true
                            } else {
                                false
                            }, null)
                        it.setState(CameraImpl.InternalState.RELEASING)
                        Preconditions.checkState(it.isSessionCloseComplete(), null)
                        it.finishRelease()
                    }
                    CameraImpl.InternalState.CLOSING, CameraImpl.InternalState.OPENING,
                    CameraImpl.InternalState.REOPENING, CameraImpl.InternalState.RELEASING -> {
                        // In the transitional states a scheduled reopen is cancelled first;
                        // release finishes here only if a reopen was cancelled, otherwise only the
                        // state changes.
                        val reopenCancelled = it.stateCallback.cancelScheduledReopen()
                        it.setState(CameraImpl.InternalState.RELEASING)

                        if (reopenCancelled) {
                            Preconditions.checkState(it.isSessionCloseComplete(), null)
                            it.finishRelease()
                        }
                    }
                    CameraImpl.InternalState.OPENED -> {
                        // An open camera is set to RELEASING and closed here instead of finished.
                        it.setState(CameraImpl.InternalState.RELEASING)
                        it.closeCamera()
                    }
                    else -> it.debugLog("release() ignored due to being in state: ${it.state}", null)
                }
                // Whichever state branch ran, including the logging one, the completer and
                // releaseFuture are passed to propagate on a direct executor.
                FutureHelpers.propagate(true, releaseFuture, completer, CameraExecutors.directExecutor())
            }
            6 -> (target as PreviewCase.SurfaceSupplier).let {
                val ticket = payload as SurfaceRequestTicket
                (it as PreviewView.a).a(ticket)
            }
            7 -> (target as Consumer<SurfaceResult>).let {
                val surface = payload as Surface
                // The consumer receives a new SurfaceResult that wraps the surface with the code
                // 4.
                it.accept(SurfaceResult(4, surface))
            }
            8 -> (target as androidx.camera.core.impl.t_2).let {
                val camera = payload as androidx.camera.core.impl.s_2

                // Removal and the empty check run under the lock on it.a, so no other holder of
                // that lock can change c between them; after the last camera leaves, e.set(null)
                // is called before e and d are cleared.
                synchronized(it.a) {
                    it.c.remove(camera)
                    if (it.c.isEmpty()) {
                        it.e.set(null)
                        it.e = null
                        it.d = null
                    }
                }
            }
            10 -> (target as MessageEvent).let {
                val activity = payload as MainActivity

                // Any failure in the cast, the lookups or the dialog show is swallowed, and the
                // dialog then does not appear.
                try {
                    val data = it.value as HashMap<*, *>
                    // toString on a missing key gives the text "null", not a null value, so the
                    // dialog can receive "null" as a name or logo.
                    val name = data["name"].toString()
                    val head = data["head"].toString()

                    val args = Bundle()
                    args.putString("name", name)
                    // The head value is stored under the key "logo", not "head".
                    args.putString("logo", head)
                    val bottomSheet = WalletDialog()
                    bottomSheet.arguments = args
                    bottomSheet.show(
                        activity.supportFragmentManager,
                        "wallet_dialog")
                } catch (e: Exception) {}
            }
            11 -> (target as CallRoomFragment).let {
                val tip = payload as String
                // The tip layout is made visible and starts a 300 ms pop-in animation before its
                // text is set.
                it.binding.tipLayout.visibility = View.VISIBLE
                val fadeIn: Animation = AnimationUtils.loadAnimation(it.requireContext(), R.anim.dialog_pop_from_left)
                fadeIn.duration = 300
                it.binding.tipLayout.startAnimation(fadeIn)
                it.binding.tipText.text = tip

                // The previous hide job is cancelled first, so only the newest tip's hideTipLater
                // job stays pending.
                it.pendingJob?.cancel(null)
                it.pendingJob = ViewFinder.appScope().launch { it.hideTipLater() }
            }
            12 -> (target as ImChatMsgBean).let {
                val fragment = payload as MessageListFragment
                // Only type 0 messages update the list; any other type leaves the fragment
                // untouched, adapter included.
                if (it.type == 0) {
                    val conversations = fragment.conversations
                    // Linear search by account id; pos stays -1 when no conversation matches.
                    var pos = -1
                    for (i in 0 until conversations.size) {
                        if (TextUtils.equals(it.aid, conversations.get(i).accountId)) {
                            pos = i
                            break
                        }
                    }
                    if (pos >= 0) {
                        // A matching conversation moves to index 1: found at 5 in a list of 8, it
                        // is removed, leaving 7, then inserted at 1; it goes to 0 only when its
                        // removal emptied the list, so the first entry keeps its place.
                        val item = conversations.removeAt(pos)
                        item.lastBody = it.msg
                        // roomId grows by one for each message to an existing conversation and
                        // starts at 1 for a new one.
                        item.roomId += 1
                        if (conversations.size > 0) {
                            conversations.add(1, item)
                        } else {
                            conversations.add(0, item)
                        }
                    } else {
                        val item = ConversationItem()
                        try {
                            item.header = it.head
                            item.name = it.name
                            item.accountId = it.aid
                            item.roomId = 1
                            item.lastBody = it.msg
                            // date is taken as seconds and multiplied by 1000 for Date: 86400
                            // gives 86400000 ms, formatted as "1970-01-02" under UTC; a date of 0
                            // leaves lastDate unset.
                            if (it.date != 0) {
                                val longDate = it.date * 1000L
                                val date = Date(longDate)
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                val formattedDate = dateFormat.format(date)
                                item.lastDate = formattedDate
                            }
                        } catch (e: Exception) {
                        }
                        // A new conversation also goes to index 1 unless the list is empty.
                        if (conversations.size > 0) {
                            conversations.add(1, item)
                        } else {

                            conversations.add(0, item)
                        }
                    }
                    val activity = fragment.activity
                    if (activity is MainActivity) {
                        // The tab is found by the tab type value 2; the safe calls below skip the
                        // badge when the tab, its custom view or the badge view is missing.
                        val pos = activity.tabTypes.indexOf(2)
                        val tab = activity.binding.tabLayout.getTabAt(pos)

                        val customView = tab?.customView
                        val badge = customView?.findViewById<TextView>(R.id.unread_tv)

                        if (null != badge) {
                            // A hidden badge gets "1" and is shown.
                            if (badge.visibility == View.GONE) {
                                badge.text = "1"
                                badge.visibility = View.VISIBLE
                            } else {
                                try {
                                    // Only texts of at most two characters are parsed, so "99+" is
                                    // never raised further: "98" becomes "99", and "99" becomes
                                    // "99+".
                                    if (badge.text.length <= 2) {
                                        val text = badge.text.toString()
                                        var count = Integer.parseInt(text)
                                        count += 1
                                        if (count > 99) {
                                            badge.text = "99+"
                                        } else {
                                            badge.text = "$count"
                                        }
                                    }
                                } catch (e: Exception) {}
                            }
                        }
                    }
                    // The whole adapter is refreshed for both a moved and a new conversation.
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            13 -> (target as ImChatCommandBean).let {
                val fragment = payload as MatchFragment
                // Type 0 resets only when content is null or empty, type 2 always resets, type 3
                // goes to CallActions.handle, and any other type is ignored.
                when (it.type) {
                    0 -> {
                        if (it.content.isNullOrEmpty()) {
                            fragment.resetState()
                            fragment.controller().setState(2, 0)
                        }
                    }
                    2 -> {
                        fragment.resetState()
                        fragment.controller().setState(2, 0)
                    }
                    3 -> {
                        CallActions.handle(fragment.controller(), false, true, 1)
                    }
                }
            }
            14 -> (target as DeferredTask).let {
                // A null payload throws NullPointerException before execute runs.
                Objects.requireNonNull(payload)
                it.execute()
            }
            15 -> {
                val requests = target as ArrayList<Pair<GraphRequest.b_2, ApiResponse>>
                val response = payload as RequestBatch
                // Each request's own callback gets its response first; only then does every batch
                // callback get the whole batch, so batch callbacks run after all per-request
                // callbacks.
                for (pair: Pair<GraphRequest.b_2, ApiResponse> in requests) {
                    val callback = pair.first
                    val requestResponse = pair.second
                    callback.b(requestResponse)
                }

                for (callback in response.callbacks) {
                    callback.onBatchCompleted(response)
                }
            }
            16 -> (target as AppIdPair).let {
                val event = payload as LoggedEvent

                // The whole branch is skipped while ShieldHandler marks EventQueue as crashing,
                // and any Throwable inside goes to ShieldHandler instead of propagating.
                if (!ShieldHandler.isObjectCrashing(EventQueue::class.java)) {
                    try {
                        val store = EventQueue.store
                        synchronized(store) {
                            // The add runs under the store's lock; when store.p(it) returns null
                            // the event is not added.
                            store.p(it)?.addEvent(event)
                        }

                        // Unless the flush mode is EXPLICIT_ONLY, a store.o() above flushThreshold
                        // flushes at once; in every other case a flush is scheduled 15 seconds
                        // out, but only when none is pending, so a burst of events shares one
                        // timer.
                        if (EventLoggerImpl.Config.flushBehavior() != FlushMode.EXPLICIT_ONLY
                            && EventQueue.store.o() > EventQueue.flushThreshold) {
                            EventQueue.flush(FlushCause.EVENT_THRESHOLD)
                        } else if (EventQueue.scheduledFlush == null) {
                            EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushRunnable, 15, TimeUnit.SECONDS)
                        }
                    } catch (th: Throwable) {
                        ShieldHandler.handleThrowable(EventQueue::class.java, th)
                    }
                }
            }
            17 -> (target as String).let {
                val uploader = payload as ViewTreeUploader
                if (!ShieldHandler.isObjectCrashing(ViewTreeUploader::class.java)) {
                    try {
                        // The string is hashed with MD5 over its UTF-8 bytes; a hash equal to
                        // lastHash skips the upload, while a null hash always uploads.
                        val bytes = it.toByteArray(Charsets.UTF_8)
                        val hash = HashUtils.hashWithAlgorithm(bytes, "MD5")
                        val token = AccessToken.b_2.b()
                        if (null == hash || hash != uploader.lastHash) {
                            uploader.sendRequest(ViewTreeUploader.Requests.build(it, token, SocialSdk.applicationId()), hash)
                        }
                    } catch (th: Throwable) {
                        ShieldHandler.handleThrowable(ViewTreeUploader::class.java, th)
                    }
                }
            }
            18 -> (target as TaskQueue.TaskNode).let {
                val queue = payload as TaskQueue

                // finishItem sits in finally, so the queue hears that the node finished even when
                // its callback throws; the exception still propagates.
                try {
                    it.callback.run()
                } finally {
                    queue.finishItem(it)
                }
            }
            19 -> {
                val applicationId = target as String
                val button: FacebookButtonBase = payload as LoginButton
                // Settings are fetched on the thread running this task, then the button update is
                // posted to the activity's UI thread as a DispatchRunnable with kind 12.
                val settings = AppSettingsFetcher.queryAppSettings(applicationId, false)
                button.getActivity().
                runOnUiThread(DispatchRunnable(button, 12, settings))
            }
            20 -> (target as JobInfoSchedulerService).let {
                val params = payload as JobParameters
                // Passing false to jobFinished reports the job done without asking for a
                // reschedule.
                it.jobFinished(params, false)
            }
            21 -> (target as AudioEventListener.Dispatcher).let {
                // The decoder name and the stats below are passed unchanged to the listener on
                // whatever thread runs this task.
                callback -> val decoderName = payload as String
                callback.listener.onDecoderReleased(decoderName)
            }
            22 -> (target as AudioEventListener.Dispatcher).let {
                callback -> val stats = payload as DecoderStats
                callback.listener.onEnabled(stats)
            }
            23 -> (target as com.google.android.exoplayer2.drm.e_2.a_2).let {
                (payload as com.google.android.exoplayer2.drm.e_2).j0(it.a, it.b)
            }
            24 -> {
                Objects.requireNonNull(target)
                throw NullPointerException()
            }
            25 -> (target as PlaylistTracker.PlaylistBundle).let {
                val uri = payload as Uri
                // loadPending is cleared before the load starts, so it is already false while
                // loadPlaylistImmediately runs.
                it.loadPending = false
                it.loadPlaylistImmediately(uri)
            }
            26 -> (target as com.google.android.exoplayer2.source.rtsp.d_2.b_2).let {
                // Handles an RTSP response, or answers a server request with 405.
                val messageLines = payload as List<String>
                // client is the object that encloses the target, reached through this$0.
                val client = it.`this$0`
                com.google.android.exoplayer2.source.rtsp.d_2.f(client, messageLines)
                val statusPattern = com.google.android.exoplayer2.source.rtsp.h_2.b
                // The first line decides the path: a match of the status pattern is handled as a
                // reply to a pending request, and any other line as a request from the server.
                val isResponse = statusPattern.matcher(messageLines[0]).matches()
                val messageSender = client.h
                if (isResponse) {
                    val statusMatcher = statusPattern.matcher(messageLines[0])
                    Asserts.checkArgument(statusMatcher.matches())
                    val statusCode = Integer.parseInt(statusMatcher.group(1)!!)
                    // The first empty line splits headers from body: lines "RTSP/1.0 200 OK",
                    // "CSeq: 3", "", "v=0" give spaceIndex 2, headers from index 1 up to 2 and
                    // body "v=0"; with no empty line, indexOf gives -1 and checkArgument fails.
                    val spaceIndex = messageLines.indexOf("")

                    Asserts.checkArgument(spaceIndex > 0)
                    val headerLines = messageLines.subList(1, spaceIndex)
                    val headersBuilder = com.google.android.exoplayer2.source.rtsp.e_2.a_2()
                    headersBuilder.b(headerLines)
                    val headers = com.google.android.exoplayer2.source.rtsp.e_2(headersBuilder)
                    val messageBody = Joiner.on(com.google.android.exoplayer2.source.rtsp.h_2.h)
                        .join(messageLines.subList(spaceIndex + 1, messageLines.size))
                    val cSeq = headers.b("CSeq")
                    val cSeqNumber = Integer.parseInt(cSeq!!)
                    val queue: SparseArray<PendingRequest> = client.g
                    // A reply is matched to its request by CSeq and then removed from the queue,
                    // so a second reply with the same CSeq finds nothing and is ignored.
                    val pendingRequest = queue.get(cSeqNumber)
                    if (null != pendingRequest) {
                        queue.remove(cSeqNumber)
                        val eventListener = client.a
                        val method = pendingRequest.method
                        try {
                            // Without a 200, 301 and 302 follow Location, a 401 handles
                            // authentication once if k is set and q is false, and every other
                            // code, a repeated 401 included, is reported as a failure naming the
                            // method and status code.
                            if (statusCode != 200) {
                                if (statusCode != 401) {
                                    if (statusCode == 301 || statusCode == 302) {
                                        if (client.o != -1) {
                                            client.o = 0
                                        }
                                        val locationHeader = headers.b("Location")
                                        // A redirect without a Location header reports an error
                                        // and sends nothing.
                                        if (null == locationHeader) {
                                            (eventListener as com.google.android.exoplayer2.source.rtsp.f_2.a_2)
                                                .b("Redirection without new location.", null)
                                            return
                                        }
                                        val locationUri = Uri.parse(locationHeader)
                                        // i and k are both derived from the Location uri before
                                        // the method-2 request is sent again to i with the current
                                        // session id l.
                                        client.i = com.google.android.exoplayer2.source.rtsp.h_2.d(locationUri)
                                        client.k = com.google.android.exoplayer2.source.rtsp.h_2.b(locationUri)
                                        val requestUri = client.i
                                        val sessionId = client.l
                                        messageSender.c(messageSender.a(2, sessionId, ImmutableMap.of(), requestUri))
                                        return
                                    }
                                } else if (client.k != null && !client.q) {
                                    val headerName = com.google.android.exoplayer2.source.rtsp.e_2.a("WWW-Authenticate")
                                    val authenticateHeader = headers.a.get_2(headerName)
                                    // An empty WWW-Authenticate list counts as malformed and ends
                                    // in the catch below.
                                    if (authenticateHeader.isEmpty()) {
                                        throw com.google.android.exoplayer2.v0_2.createForMalformedManifest(
                                            "Missing WWW-Authenticate header in a 401 response.",
                                            null)
                                    }
                                    var index = 0
                                    // Each header value is parsed in turn and stored in n; the
                                    // loop stops at the first whose a equals 2, otherwise n keeps
                                    // the last one parsed.
                                    while (index < authenticateHeader.size) {
                                        val authentication = com.google.android.exoplayer2.source.rtsp.h_2.c(authenticateHeader.get(index))
                                        client.n = authentication
                                        if (authentication.a == 2) {
                                            break
                                        }
                                        index++
                                    }
                                    messageSender.b()
                                    // q is set after the one attempt, so a later 401 falls through
                                    // to the failure report.
                                    client.q = true
                                    return
                                }
                                com.google.android.exoplayer2.source.rtsp.d_2.a(client,
                                    RtspMediaSource.c_2(com.google.android.exoplayer2.source.rtsp.h_2.e(method) + " " + statusCode))
                            } else {
                                // A 200 reply is handled by the matched request's method: 1, 3, 7,
                                // 8, 9, 11 and 12 need nothing, and an unlisted method throws
                                // IllegalStateException, which the catch below does not intercept.
                                when (method) {
                                    1, 3, 7, 8, 9, 11, 12 -> {}
                                    // The body is parsed as SDP into a DescribeResponse for the
                                    // target.
                                    2 -> it.a(DescribeResponse(statusCode, SdpParser.parse(messageBody)))
                                    4 -> {
                                        val publicSupportedMethods = headers.b("Public")
                                        val publicMethods: ImmutableList<Int>
                                        if (null == publicSupportedMethods) {
                                            publicMethods = ImmutableList.of()
                                        } else {
                                            val methodsBuilder = ImmutableList.Builder<Int>()
                                            // Public is split at a comma and one optional
                                            // whitespace, so "A, B,C" gives the three names A, B
                                            // and C, each mapped by h_2.a.
                                            for (methodName in publicSupportedMethods.split(Regex(",\\s?"))) {
                                                methodsBuilder.add(com.google.android.exoplayer2.source.rtsp.h_2.a(methodName))
                                            }
                                            publicMethods = methodsBuilder.build()
                                        }
                                        val listSupportedMethods: List<Int> = ImmutableList.copyOf(publicMethods)
                                        // This runs only while m is null; an absent or empty
                                        // Public list counts as allowing method 2 and sends that
                                        // request, and a list without 2 reports "DESCRIBE not
                                        // supported.".
                                        if (client.m == null) {
                                            if (listSupportedMethods.isEmpty() || listSupportedMethods.contains(2)) {
                                                val requestUri = client.i
                                                val sessionId = client.l
                                                messageSender.c(messageSender.a(2, sessionId, ImmutableMap.of(), requestUri))
                                            } else {
                                                (eventListener as com.google.android.exoplayer2.source.rtsp.f_2.a_2)
                                                    .b("DESCRIBE not supported.", null)
                                            }
                                        }
                                    }
                                    5 -> {
                                        // The reply is accepted only when o is 2; once o and r are
                                        // reset, a value of s other than Long.MIN_VALUE + 1 is
                                        // converted by usToMs and passed to p.
                                        Asserts.checkState(client.o == 2)
                                        client.o = 1
                                        client.r = false
                                        val j = client.s
                                        if (j != -9223372036854775807L) {
                                            client.p(ExoUtils.usToMs(j))
                                        }
                                    }
                                    6 -> {
                                        val rangeHeader = headers.b("Range")
                                        // A missing Range falls back to SessionTiming.DEFAULT;
                                        // only the RTP-Info parse is wrapped, so a failure there
                                        // gives an empty track list instead of an error.
                                        val sessionTiming = if (rangeHeader == null) SessionTiming.DEFAULT else SessionTiming.parse(rangeHeader)
                                        val trackTimings: ImmutableList<TrackTiming> = try {
                                            val rtpInfoHeader = headers.b("RTP-Info")
                                            if (rtpInfoHeader == null) ImmutableList.of()
                                            else TrackTiming.parseTrackTimingList(client.i, rtpInfoHeader)
                                        } catch (e: com.google.android.exoplayer2.v0_2) {
                                            ImmutableList.of()
                                        }
                                        it.b(PlayResponse(sessionTiming, trackTimings))
                                    }
                                    10 -> {
                                        val sessionHeader = headers.b("Session")
                                        val transportHeader = headers.b("Transport")
                                        // Both Session and Transport are required, and a missing
                                        // one is reported as malformed through the catch below.
                                        if (null == sessionHeader || null == transportHeader) {
                                            throw com.google.android.exoplayer2.v0_2.createForMalformedManifest(
                                                "Missing mandatory session or transport header",
                                                null)
                                        }
                                        // Session must match pattern h_2.d; group 1 is the session
                                        // id, and an optional group 2 must parse as an integer,
                                        // though only its format is checked.
                                        val sessionMatcher = com.google.android.exoplayer2.source.rtsp.h_2.d.matcher(sessionHeader)
                                        if (!sessionMatcher.matches()) {
                                            throw com.google.android.exoplayer2.v0_2.createForMalformedManifest(
                                                sessionHeader, null)
                                        }
                                        val sessionId = sessionMatcher.group(1)!!
                                        val timeoutText = sessionMatcher.group(2)
                                        if (null != timeoutText) {
                                            try {
                                                Integer.parseInt(timeoutText)
                                            } catch (th: NumberFormatException) {
                                                throw com.google.android.exoplayer2.v0_2.createForMalformedManifest(
                                                    sessionHeader,
                                                    th)
                                            }
                                        }
                                        // o must not be -1 here; the session id is saved in l
                                        // before h() runs.
                                        Asserts.checkState(client.o != -1)
                                        client.o = 1
                                        client.l = sessionId
                                        client.h()
                                    }
                                    else -> throw IllegalStateException()
                                }
                            }
                        } catch (e: com.google.android.exoplayer2.v0_2) {
                            // Any v0_2 thrown by the branches above, such as the malformed-header
                            // cases, is reported through d_2.a instead of propagating.
                            com.google.android.exoplayer2.source.rtsp.d_2.a(client, RtspMediaSource.c_2(e))
                        }
                    }
                } else {
                    // A request from the server is parsed to check its format and read its CSeq,
                    // and the answer is always 405 Method Not Allowed.
                    val matcher = com.google.android.exoplayer2.source.rtsp.h_2.a.matcher(messageLines[0])
                    Asserts.checkArgument(matcher.matches())

                    val sequenceNumber = matcher.group(1)!!
                    com.google.android.exoplayer2.source.rtsp.h_2.a(sequenceNumber)

                    val uri = matcher.group(2)!!
                    Uri.parse(uri)

                    val spaceIndex = messageLines.indexOf("")
                    Asserts.checkArgument(spaceIndex > 0)

                    val headerLines = messageLines.subList(1, spaceIndex)
                    val headersBuilder = com.google.android.exoplayer2.source.rtsp.e_2.a_2()
                    headersBuilder.b(headerLines)
                    val headers = com.google.android.exoplayer2.source.rtsp.e_2(headersBuilder)
                    Joiner.on(com.google.android.exoplayer2.source.rtsp.h_2.h).join(
                        messageLines.subList(spaceIndex + 1, messageLines.size))

                    val cSeq = headers.b("CSeq")
                    val parseSequenceNumber = Integer.parseInt(cSeq!!)
                    val rtspMediaPeriod = messageSender.`this$0`
                    // Reply headers are built from rtspMediaPeriod.c, l and the request's CSeq, so
                    // the 405 carries the server's sequence number back.
                    val replyHeaders = com.google.android.exoplayer2.source.rtsp.e_2(
                        com.google.android.exoplayer2.source.rtsp.e_2.a_2(rtspMediaPeriod.c, rtspMediaPeriod.l, parseSequenceNumber))

                    Asserts.checkArgument(replyHeaders.b("CSeq") != null)

                    val responseLines = ImmutableList.Builder<String>()
                    // The status line becomes "RTSP/1.0 405 Method Not Allowed".
                    responseLines.add(ExoUtils.formatInvariant("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"))
                    val responseHeaders = replyHeaders.a

                    // Each header value gets its own "name: value" line, so a header with several
                    // values is written once per value.
                    for (headerName in responseHeaders.keySet()) {
                        val values = responseHeaders.get_2(headerName)

                        for (index in 0 until values.size) {
                            responseLines.add(ExoUtils.formatInvariant("%s: %s", headerName, values.get(index)))
                        }
                    }
                    // Two empty entries follow the headers and end the message with no body.
                    responseLines.add("")
                    responseLines.add("")
                    val response = responseLines.build()

                    com.google.android.exoplayer2.source.rtsp.d_2.f(rtspMediaPeriod, response)
                    rtspMediaPeriod.j.f(response)

                    // messageSender.a becomes at least one above the server's CSeq and never moves
                    // backwards: a at 3 with CSeq 7 gives 8, while a at 9 stays 9.
                    messageSender.a = Math.max(messageSender.a, parseSequenceNumber + 1)
                }
            }
            else -> notifyVideoDisabled()
        }
    }
}
