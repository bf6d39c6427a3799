package app.util

import java.util.Locale

/** Formats the durations the message rows show. */
object TimeUtil {
    /**
     * A call duration in seconds as m:ss, or h:mm:ss from one hour on; for example 75 gives
     * "1:15" and 3725 gives "1:02:05".
     */
    @JvmStatic
    fun formatCallDuration(seconds: Long): String {
        // Negative input is clamped, so -5 gives "0:00".
        val s = if (seconds < 0) 0 else seconds
        val h = s / 3600
        val m = s % 3600 / 60
        val sec = s % 60
        // Hours are not capped: 90000 gives "25:00:00".
        return if (h > 0) {
            // Locale.ENGLISH keeps ASCII digits whatever the device locale.
            String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, sec)
        } else {
            String.format(Locale.ENGLISH, "%d:%02d", m, sec)
        }
    }

    @JvmStatic
    fun formatCallDuration(seconds: Int): String = formatCallDuration(seconds.toLong())
}
