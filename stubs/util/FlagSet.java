// Stand-in for com.google.android.exoplayer2.util.FlagSet of ExoPlayer 2 (not served here): a set of event
// flags.
package util;

import android.util.SparseBooleanArray;

public final class FlagSet {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
