// Stand-in for com.google.android.exoplayer2.util.SlidingPercentile of ExoPlayer 2 (not served here; j8.f0_2
// is its R8 name): its Sample (c = value).
package j8;

public final class f0_2 {
    public static final class a_2 {
        public int a;
        public int b;
        public float c;
    }
}
