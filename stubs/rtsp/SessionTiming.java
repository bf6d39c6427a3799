// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspSessionTiming of ExoPlayer 2 (not served
// here): the Range header of a PLAY response (npt start-stop in seconds).
package rtsp;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.v0_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SessionTiming {
    private static final Pattern NPT = Pattern.compile("npt=([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public static final SessionTiming DEFAULT = new SessionTiming(0, C.TIME_UNSET);

    public final long startTimeMs;
    public final long durationMs;

    private SessionTiming(long startTimeMs, long durationMs) {
        this.startTimeMs = startTimeMs;
        this.durationMs = durationMs;
    }

    public static SessionTiming parse(String range) throws v0_2 {
        Matcher matcher = NPT.matcher(range);
        if (!matcher.matches()) {
            throw v0_2.createForMalformedManifest(range, null);
        }
        String start = matcher.group(1);
        long startMs = "now".equals(start) ? 0 : (long) (Float.parseFloat(start) * 1000);
        String stop = matcher.group(2);
        long durationMs = stop == null ? C.TIME_UNSET : (long) (Float.parseFloat(stop) * 1000) - startMs;
        return new SessionTiming(startMs, durationMs);
    }
}
