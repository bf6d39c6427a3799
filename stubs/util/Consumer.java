// Stand-in for com.google.android.exoplayer2.util.Consumer of ExoPlayer 2 (not served here).
package util;

public interface Consumer<T> {
    void accept(T t);
}
