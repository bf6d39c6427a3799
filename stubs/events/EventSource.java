// Stand-in for a listener type TaggedCallback implements (events.EventSource.Listener in the app's code;
// origin not identified, with no calls of its own).
package events;

public final class EventSource {
    public interface Listener {
    }

    private EventSource() {
    }
}
