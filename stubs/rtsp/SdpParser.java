// Stand-in for com.google.android.exoplayer2.source.rtsp.SessionDescriptionParser of ExoPlayer 2 (not
// served here): splits an SDP body into its "x=value" lines (the session description).
package rtsp;

import com.google.android.exoplayer2.v0_2;

import java.util.ArrayList;
import java.util.List;

public final class SdpParser {
    private SdpParser() {
    }

    public static List<String> parse(String sdpString) throws v0_2 {
        List<String> lines = new ArrayList<>();
        for (String line : sdpString.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            // Only the '=' is checked, unlike ExoPlayer's parser, which also needs a lowercase
            // type letter.
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw v0_2.createForMalformedManifest("Malformed SDP line: " + line, null);
            }
            lines.add(line);
        }
        return lines;
    }
}
