// Stand-in for com.google.android.exoplayer2.ExoPlaybackException of ExoPlayer 2 (not served here; m_2 is
// its R8 name), restored from a Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class m_2 extends Exception implements Bundleable {
    public final int errorCode;

    public m_2(Bundle bundle) {
        super(bundle.getString("1"));
        this.errorCode = bundle.getInt("0", 1000);
    }
}
