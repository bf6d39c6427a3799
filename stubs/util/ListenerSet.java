// Stand-in for com.google.android.exoplayer2.util.ListenerSet of ExoPlayer 2 (not served here): the event
// callbacks its listeners are called with (support.ListenerSet.Event and listeners.ListenerRegistry.Event
// are the same event for an untyped listener).
package util;

public final class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
