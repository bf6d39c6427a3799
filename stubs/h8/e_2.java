// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector of ExoPlayer 2 (not served
// here; h8.e_2 is its R8 name) as far as its track ranking: f_2 = TextTrackInfo (ordered by whether the
// language matches and the track is supported), h_2 = VideoTrackInfo (e = compareNonQualityPreferences,
// g = compareQualityPreferences). trackselection.TrackSelector holds the rest.
package h8;

import com.google.android.exoplayer2.Format;

import media.TrackGroup;

public class e_2 {
    /**
     * Only fully handled formats count; ExoPlayer can also accept formats exceeding capabilities.
     */
    protected static boolean isSupported(int support) {
        return (support & 0x7) == 4;
    }

    public static class f_2 implements Comparable<f_2> {
        public final Format format;
        final boolean isWithinRendererCapabilities;
        final boolean languageMatches;

        public f_2(int groupIndex, TrackGroup group, int trackIndex, int support, String preferredLanguage) {
            format = group.formats[trackIndex];
            isWithinRendererCapabilities = isSupported(support);
            languageMatches = preferredLanguage != null && preferredLanguage.equals(format.language);
        }

        @Override
        public int compareTo(f_2 other) {
            int result = Boolean.compare(isWithinRendererCapabilities, other.isWithinRendererCapabilities);
            return result != 0 ? result : Boolean.compare(languageMatches, other.languageMatches);
        }
    }

    public static class h_2 {
        public final Format format;
        final boolean isWithinMaxConstraints;
        final boolean isWithinRendererCapabilities;
        final int pixelCount;

        public h_2(int groupIndex, TrackGroup group, int trackIndex, int support, boolean isWithinMaxConstraints) {
            format = group.formats[trackIndex];
            this.isWithinMaxConstraints = isWithinMaxConstraints;
            isWithinRendererCapabilities = isSupported(support);
            pixelCount = format.width == Format.NO_VALUE || format.height == Format.NO_VALUE ? Format.NO_VALUE : format.width * format.height;
        }

        public static int e(h_2 info1, h_2 info2) {
            int result = Boolean.compare(info1.isWithinRendererCapabilities, info2.isWithinRendererCapabilities);
            return result != 0 ? result : Boolean.compare(info1.isWithinMaxConstraints, info2.isWithinMaxConstraints);
        }

        /**
         * Always ascending; ExoPlayer reverses it outside constraints.
         */
        public static int g(h_2 info1, h_2 info2) {
            int result = Integer.compare(info1.pixelCount, info2.pixelCount);
            return result != 0 ? result : Integer.compare(info1.format.averageBitrate, info2.format.averageBitrate);
        }
    }
}
