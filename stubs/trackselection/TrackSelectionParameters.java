// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionParameters of ExoPlayer 2 (not
// served here; also track.SelectionParameters in the app's code): the player's track constraints, with the
// R8 names of its builder calls (a() = buildUpon/build, b = clearOverridesOfType, e = clear disabled
// track types, f = addOverride, g = setTrackTypeDisabled(type, false)).
package trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrackSelectionParameters implements Bundleable {
    public static final TrackSelectionParameters DEFAULT_WITHOUT_CONTEXT = new TrackSelectionParameters(new Builder());

    public static final class Builder {
        final List<Object> overrides = new ArrayList<>();
        final Set<Integer> disabledTrackTypes = new HashSet<>();

        public Builder() {
        }

        public Builder(Bundle bundle) {
            int[] disabled = bundle.getIntArray(Integer.toString(1024, Character.MAX_RADIX));
            if (disabled != null) {
                for (int type : disabled) {
                    disabledTrackTypes.add(type);
                }
            }
        }

        Builder(TrackSelectionParameters parameters) {
            overrides.addAll(parameters.overrides);
            disabledTrackTypes.addAll(parameters.disabledTrackTypes);
        }

        /**
         * Clears every override whatever the track type, unlike ExoPlayer's clearOverridesOfType,
         * which keeps other types.
         */
        public Builder b(int trackType) {
            overrides.clear();
            return this;
        }

        public Builder f(Object override) {
            overrides.add(override);
            return this;
        }

        public Builder e() {
            disabledTrackTypes.clear();
            return this;
        }

        public Builder g(int trackType) {
            disabledTrackTypes.remove(trackType);
            return this;
        }

        public TrackSelectionParameters a() {
            return new TrackSelectionParameters(this);
        }
    }

    public final List<Object> overrides;
    public final Set<Integer> disabledTrackTypes;

    public TrackSelectionParameters(Builder builder) {
        overrides = new ArrayList<>(builder.overrides);
        disabledTrackTypes = new HashSet<>(builder.disabledTrackTypes);
    }

    public Builder a() {
        return new Builder(this);
    }
}
