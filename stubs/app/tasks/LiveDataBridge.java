// Stand-in for the receiver TaskDispatcher kind 2 forwards LiveData values to (origin not identified).
package app.tasks;

public final class LiveDataBridge {
    public interface Receiver {
        void receive(Object value);
    }

    private LiveDataBridge() {
    }
}
