// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspDescribeResponse of ExoPlayer 2 (not served
// here): the status and session description of a DESCRIBE answer.
package rtspdescribe;

import java.util.List;

public final class DescribeResponse {
    public final int status;
    public final List<String> sessionDescription;

    public DescribeResponse(int status, List<String> sessionDescription) {
        this.status = status;
        this.sessionDescription = sessionDescription;
    }
}
