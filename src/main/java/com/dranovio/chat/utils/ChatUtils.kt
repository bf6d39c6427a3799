package com.dranovio.chat.utils

import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object ChatUtils {
    /**
     * The device's current UTC offset, e.g. "+08:00", sent with the login next to the time zone.
     */
    fun utcOffset(): String {
        // Includes daylight saving now in force; 330 gives "+05:30", -210 gives "-03:30".
        val minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        val sign = if (minutes < 0) "-" else "+"
        return String.format(Locale.ENGLISH, "%s%02d:%02d", sign, abs(minutes) / 60, abs(minutes) % 60)
    }
}
