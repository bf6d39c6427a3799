// Stand-in for com.google.android.exoplayer2.ExoPlayer of ExoPlayer 2 (not served here): the player a
// Builder makes is b0_2 (ExoPlayerImpl), which decodes and plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import handlers.AnalyticsListener;

public interface ExoPlayer extends a1_2 {
    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ExoPlayer build() {
            return new b0_2(context);
        }
    }
}
