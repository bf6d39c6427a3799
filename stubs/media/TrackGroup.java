// Stand-in for com.google.android.exoplayer2.source.TrackGroup of ExoPlayer 2 (not served here; also
// source.TrackGroup and media.source.TrackGroup in the app's code): tracks with the same content.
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

    public TrackGroup(String id, Format[] formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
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
