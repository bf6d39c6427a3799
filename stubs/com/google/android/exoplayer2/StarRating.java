// Stand-in for com.google.android.exoplayer2.StarRating of ExoPlayer 2 (not served here).
package com.google.android.exoplayer2;

public final class StarRating implements Bundleable {
    public final int maxStars;
    public final float starRating;

    /**
     * No range checks here, unlike ExoPlayer.
     */
    public StarRating(int maxStars) {
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
