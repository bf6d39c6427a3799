// Stand-in for com.google.android.exoplayer2.Bundleable of ExoPlayer 2 (not served here): an object that
// can be stored in a Bundle, and the Creator that restores it.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
