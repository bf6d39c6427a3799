// Stand-in for com.google.android.exoplayer2.source.rtsp.RtspTrackTiming of ExoPlayer 2 (not served here):
// one entry of an RTP-Info header.
package rtsp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.v0_2;
import com.google.common.collect.ImmutableList;

public final class TrackTiming {
    public final long rtpTimestamp;
    public final int sequenceNumber;
    public final Uri uri;

    private TrackTiming(long rtpTimestamp, int sequenceNumber, Uri uri) {
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
        this.uri = uri;
    }

    public static ImmutableList<TrackTiming> parseTrackTimingList(Uri sessionUri, String rtpInfo) throws v0_2 {
        ImmutableList.Builder<TrackTiming> list = ImmutableList.builder();
        for (String entry : rtpInfo.split(",")) {
            long rtpTime = C.TIME_UNSET;
            int seq = -1;
            Uri uri = null;
            for (String attribute : entry.split(";")) {
                String[] pair = attribute.trim().split("=", 2);
                if (pair.length != 2) {
                    throw v0_2.createForMalformedManifest(attribute, null);
                }
                try {
                    switch (pair[0]) {
                        case "url":
                            uri = Uri.parse(pair[1]).isAbsolute() ? Uri.parse(pair[1]) : sessionUri.buildUpon().appendEncodedPath(pair[1]).build();
                            break;
                        case "seq":
                            seq = Integer.parseInt(pair[1]);
                            break;
                        case "rtptime":
                            rtpTime = Long.parseLong(pair[1]);
                            break;
                        default:
                            throw v0_2.createForMalformedManifest(pair[0], null);
                    }
                } catch (NumberFormatException e) {
                    throw v0_2.createForMalformedManifest(pair[1], e);
                }
            }
            // Only a missing url is rejected, unlike ExoPlayer's parser, which also rejects an
            // entry with neither seq nor rtptime.
            if (uri == null) {
                throw v0_2.createForMalformedManifest(entry, null);
            }
            list.add(new TrackTiming(rtpTime, seq, uri));
        }
        return list.build();
    }
}
