// Stand-in for com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker of ExoPlayer 2
// (not served here): its per-playlist bundle (loadPending, loadPlaylistImmediately). No HLS is played here.
package playlist;

import android.net.Uri;

public final class PlaylistTracker {
    public static final class PlaylistBundle {
        public boolean loadPending;
        public Uri lastLoadedUri;

        /**
         * Only records the URI, unlike ExoPlayer's bundle, which starts loading the playlist here.
         */
        public void loadPlaylistImmediately(Uri playlistRequestUri) {
            lastLoadedUri = playlistRequestUri;
        }
    }
}
