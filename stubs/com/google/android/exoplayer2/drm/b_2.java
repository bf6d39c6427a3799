// Stand-in for com.google.android.exoplayer2.drm.DefaultDrmSessionManager of ExoPlayer 2 (not served here;
// b_2 is its R8 name): p = prepare count, t = playback looper, n = preacquired session references,
// f = acquireSession; e_2 = a PreacquiredSessionReference (a = its event dispatcher, b = the session,
// c = released). Nothing here plays protected content, so no session is ever acquired.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

import com.google.android.exoplayer2.h0_2;

import java.util.LinkedHashSet;
import java.util.Set;

public class b_2 {
    public int p;
    public Looper t;
    public final Set<e_2> n = new LinkedHashSet<>();

    public Object f(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, h0_2 format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        // Always null; ExoPlayer gives a session for formats with DRM data.
        return null;
    }

    public static final class e_2 {
        public final b_2 this$0;
        public final DrmSessionEventListener.EventDispatcher a;
        public Object b;
        public boolean c;

        public e_2(b_2 manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.this$0 = manager;
            this.a = eventDispatcher;
        }
    }
}
