// Stand-in for com.google.android.exoplayer2.util.BundleableUtil of ExoPlayer 2 (not served here; also
// support.Bundles in the app's code): restores a list of Bundleables.
package util;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BundleableUtil {
    private BundleableUtil() {
    }

    public static <T extends Bundleable> ImmutableList<T> fromBundleList(Bundleable.Creator<T> creator, List<Bundle> bundleList) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Bundle bundle : bundleList) {
            builder.add(creator.fromBundle(bundle));
        }
        return builder.build();
    }
}
