// Stand-in for com.google.android.exoplayer2.source.LoadEventInfo of ExoPlayer 2 (not served here): what a
// load was for.
package mediasource;

import android.net.Uri;

public final class LoadEventInfo {
    public final Uri uri;

    public LoadEventInfo(Uri uri) {
        this.uri = uri;
    }
}
