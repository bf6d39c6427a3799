// Stand-in for com.google.android.exoplayer2.MediaPeriodQueue of ExoPlayer 2 (not served here; r0_2 is its
// R8 name): c = its AnalyticsCollector, whose G = updateMediaPeriodQueueInfo.
package com.google.android.exoplayer2;

import com.google.common.collect.ImmutableList;

import java.util.List;

import media.PlaybackSource;

public final class r0_2 {
    public static final class AnalyticsCollector {
        private List<PlaybackSource.PeriodRef> queue = ImmutableList.of();
        private PlaybackSource.PeriodRef readingPeriod;

        public void G(List<PlaybackSource.PeriodRef> queue, PlaybackSource.PeriodRef readingPeriod) {
            this.queue = ImmutableList.copyOf(queue);
            this.readingPeriod = readingPeriod;
        }
    }

    public final AnalyticsCollector c = new AnalyticsCollector();
}
