// Stand-in for com.google.android.exoplayer2.source.TrackGroup of ExoPlayer 2 (not served here; also
// source.TrackGroup, media.source.TrackGroup and o7.m0_2 in the app's code): tracks with the same content
// (c = the track type, its R8 name).
package media;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.List;

public final class TrackGroup implements Bundleable {
    public final String id;
    public final int length;
    public final Format[] formats;
    public final int c;

    public TrackGroup(String id, Format[] formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
        // An empty array is accepted and gives type -1, while ExoPlayer's TrackGroup rejects an
        // empty format list.
        this.c = trackTypeOf(formats.length == 0 ? null : formats[0].sampleMimeType);
    }

    private static int trackTypeOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")) {
            return 3;
        }
        return -1;
    }

    public static final Bundleable.Creator<TrackGroup> CREATOR = (Bundle bundle) -> {
        List<Format> formats = new ArrayList<>();
        List<Bundle> bundles = bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX));
        if (bundles != null) {
            for (Bundle b : bundles) {
                formats.add(Format.CREATOR.fromBundle(b));
            }
        }
        return new TrackGroup(bundle.getString(Integer.toString(1, Character.MAX_RADIX), ""), formats.toArray(new Format[0]));
    };
}
