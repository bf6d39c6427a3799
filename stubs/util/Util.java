// Stand-in for com.google.android.exoplayer2.util.Util of ExoPlayer 2 (not served here; also exoutil.ExoUtils
// and support.Util in the app's code).
package util;

import android.os.Build;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long usToMs(long timeUs) {
        return (timeUs == C.TIME_UNSET || timeUs == Long.MIN_VALUE) ? timeUs : (timeUs / 1000);
    }

    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
