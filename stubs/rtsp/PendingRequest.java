// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspRequest of ExoPlayer 2 (not served here;
// rtsp.PendingRequest in the app's code): an RTSP request and its lines.
package rtsp;

import android.net.Uri;

import com.google.android.exoplayer2.source.rtsp.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PendingRequest {
    public final Uri uri;
    public final int method;
    public final int cSeq;
    public final String sessionId;
    public final Map<String, String> headers;

    public PendingRequest(Uri uri, int method, int cSeq, String sessionId, Map<String, String> headers) {
        this.uri = uri;
        this.method = method;
        this.cSeq = cSeq;
        this.sessionId = sessionId;
        this.headers = headers;
    }

    public List<String> toLines(String userAgent) {
        List<String> lines = new ArrayList<>();
        lines.add(h_2.e(method) + " " + uri + " RTSP/1.0");
        lines.add("CSeq: " + cSeq);
        lines.add("User-Agent: " + userAgent);
        if (sessionId != null) {
            lines.add("Session: " + sessionId);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            lines.add(header.getKey() + ": " + header.getValue());
        }
        lines.add("");
        lines.add("");
        return lines;
    }
}
