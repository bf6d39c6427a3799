package util

/** A call duration in seconds as the message rows show it (see app.util.TimeUtil). */
fun formatDuration(seconds: Long): String = app.util.TimeUtil.formatCallDuration(seconds)
