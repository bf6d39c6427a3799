// Stand-in for com.google.android.exoplayer2.source.ads.AdPlaybackState of ExoPlayer 2 (not served here; ads. and
// media.ads.AdPlaybackState in the app's code). Nothing here plays ads.
package ads;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class AdPlaybackState implements Bundleable {
    public static final class AdGroup implements Bundleable {
        public final long timeUs;
        public final int count;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }

        public static String keyForField(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }
    }

    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroup[0]);

    /**
     * This stub turns any bundle into NONE; ExoPlayer restores the ad groups it holds.
     */
    public static final Bundleable.Creator<AdPlaybackState> CREATOR = (Bundle bundle) -> NONE;

    public final AdGroup[] adGroups;

    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroups = adGroups;
    }
}
