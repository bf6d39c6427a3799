// Stand-in for com.google.android.exoplayer2.ParserException of ExoPlayer 2 (not served here; v0_2 is its
// R8 name).
package com.google.android.exoplayer2;

import java.io.IOException;

public class v0_2 extends IOException {
    public final boolean contentIsMalformed;

    protected v0_2(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static v0_2 createForMalformedManifest(String message, Throwable cause) {
        return new v0_2(message, cause, true);
    }
}
