// Stand-in for com.google.android.exoplayer2.util.Assertions of ExoPlayer 2 (not served here; also
// exoutil.Asserts in the app's code).
package util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
