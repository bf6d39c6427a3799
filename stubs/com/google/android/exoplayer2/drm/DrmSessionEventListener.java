// Stand-in for com.google.android.exoplayer2.drm.DrmSessionEventListener of ExoPlayer 2 (not served here;
// e_2 is its R8 name): j0 = onDrmSessionReleased; the EventDispatcher's a/b/c are the drmKeysLoaded/
// Removed/Restored dispatches and its fields a/b the window index and period id.
package com.google.android.exoplayer2.drm;

import java.util.concurrent.CopyOnWriteArrayList;

import media.PlaybackSource;

public interface DrmSessionEventListener {
    default void onDrmKeysLoaded(int windowIndex, PlaybackSource.PeriodRef mediaPeriodId) {
    }

    default void onDrmKeysRemoved(int windowIndex, PlaybackSource.PeriodRef mediaPeriodId) {
    }

    default void onDrmKeysRestored(int windowIndex, PlaybackSource.PeriodRef mediaPeriodId) {
    }

    default void onDrmSessionManagerError(int windowIndex, PlaybackSource.PeriodRef mediaPeriodId, Exception error) {
    }

    default void j0(int windowIndex, PlaybackSource.PeriodRef mediaPeriodId) {
    }

    class EventDispatcher {
        public final int a;
        public final PlaybackSource.PeriodRef b;
        public final CopyOnWriteArrayList<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        public EventDispatcher(int windowIndex, PlaybackSource.PeriodRef mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        public void a() {
            // Calls each listener directly on this thread; ExoPlayer posts each call to that
            // listener's handler.
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysLoaded(a, b);
            }
        }

        public void b() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysRemoved(a, b);
            }
        }

        public void c() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysRestored(a, b);
            }
        }

        public void drmSessionManagerError(Exception error) {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmSessionManagerError(a, b, error);
            }
        }
    }
}
