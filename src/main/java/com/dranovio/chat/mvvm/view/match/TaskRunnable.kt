/*
 * Runs one deferred task chosen by type, casting the untyped receiver, payload and detail to what
 * that branch expects; a type paired with other kinds of arguments fails at the cast with a
 * ClassCastException. Type 0 is posted by the match screen's diamond countdown when two seconds
 * remain and reports how much of the video was watched, and the secondary constructor builds the
 * type 2 task.
 */
package com.dranovio.chat.mvvm.view.match

import com.google.android.exoplayer2.h0_2
import kotlin.jvm.internal.Ref

class TaskRunnable
    (
    val receiver: Any?,
    val type: Int,
    val payload: Any?,
    val detail: Any?
) :
    Runnable {

    // Fixes type to 2 and puts loadable in payload and tag in detail, the order branch 2 casts
    // them back in.
    constructor(
        session: com.google.android.exoplayer2.source.rtsp.b_2,
        tag: String,
        loadable: com.google.android.exoplayer2.source.rtsp.a_2
    ) : this(session, 2, loadable, tag)

    // 按 type 分派执行对应的任务
    override fun run() {
        // Each type other than 0 to 3 falls to the last branch.
        when (type) {
            0 -> {
                val fragment = receiver as MatchCallFragment
                val videoTimer = payload as Ref.ObjectRef<*>
                val tag = detail as String
                val args = fragment.arguments
                var duration: Int? = null
                val uid = args?.getString("uid", "")
                val videoId = args?.getInt("video_id", 0)
                if (args != null) {
                    // A bundle without "duration" gives 1500.
                    duration = args.getInt("duration", 1500)
                }
                val viewModel = fragment.viewModel
                val uidText = uid.toString()
                val videoIdText = videoId.toString()
                // The watched amount is the duration minus the count still held in the countdown
                // ref: a duration of 30 with 12 left reports 18.
                viewModel.reportVideoWatch(
                    uidText,
                    videoIdText,
                    duration!! - (videoTimer.element as Number).toInt(),
                    duration,
                    tag
                )
            }
            1 -> {
                val dispatcher = receiver as r6.k_2.a_2
                val format = payload as h0_2
                val evaluation = detail as s6.i_2
                dispatcher.b.i(format, evaluation)
            }
            2 -> {
                val session = receiver as com.google.android.exoplayer2.source.rtsp.b_2
                val tag = detail as String
                val loadable = payload as com.google.android.exoplayer2.source.rtsp.a_2
                // The tag is stored before the transport is checked, so it is set even when h()
                // returns null.
                val listener = (session.c as o.n0_2).b as com.google.android.exoplayer2.source.rtsp.f_2.c_2
                listener.c = tag
                val transport = loadable.h()
                val period = listener.`this$0`
                // Only a non-null transport is put under its track index and sets v; i() runs in
                // both cases.
                if (transport != null) {
                    val manager = period.d
                    val trackIndex = loadable.d()
                    manager.j.c.put(trackIndex, transport)
                    period.v = true
                }
                period.i()
            }
            3 -> {
                val sender = receiver as com.google.android.exoplayer2.source.rtsp.g_2.f_2
                val buffer = payload as ByteArray
                try {
                    sender.a.write(buffer)
                } catch (e: Exception) {
                    val channel = sender.`this$0`
                    if (!channel.f) {
                        channel.a!!
                    }
                }
            }
            else -> {
                val dispatcher = receiver as l8.m_2.a_2
                val format = payload as h0_2
                val evaluation = detail as s6.i_2
                dispatcher.b.n(format, evaluation)
            }
        }
    }
}
