// Stand-in for com.google.android.exoplayer2.extractor.SeekMap of ExoPlayer 2 (not served here;
// app.timeline.Timeline in the app's code): a stream's duration and whether it can seek (Placeholder =
// SeekMap.Unseekable).
package app.timeline

interface Timeline {
    fun durationUs(): Long

    fun isSeekable(): Boolean

    class Placeholder(private val durationUs: Long) : Timeline {
        override fun durationUs(): Long = durationUs

        override fun isSeekable(): Boolean = false
    }
}
