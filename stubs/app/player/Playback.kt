// Stand-ins for com.google.android.exoplayer2.source.ProgressiveMediaPeriod of ExoPlayer 2 and its Listener
// (not served here; app.player.Playback and PlaybackListener in the app's code): the state setSeekMap
// updates (timeline, duration, live, data type, source, prepared; refresh = maybeFinishPrepare).
package app.player

import app.timeline.Timeline
import com.google.android.exoplayer2.C

interface PlaybackListener {
    fun onTimelineUpdated(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
}

class Playback(val listener: PlaybackListener) {
    var timeline: Timeline? = null
    var source: Any? = null
    var durationUs = C.TIME_UNSET
    var isLive = false
    var state = 1
    var startPositionUs = -1L
    var prepared = false

    fun refresh() {
        if (!prepared && timeline != null) {
            prepared = true
        }
    }
}
