// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore of Google's
// datatransport runtime (not served here): an event's metadata pair and the cursor function type
// (SQLiteEventStore.Function). loadActiveContexts = the contexts with pending events (none here).
package store;

import java.util.Collections;

import runtime.TransportContext;

public class EventStore {
    public interface CursorFunction<T, U> extends persistence.SQLiteEventStore.Function<T, U> {
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public Iterable<TransportContext> loadActiveContexts() {
        return Collections.emptyList();
    }

    public void record(Iterable<?> events) {
    }
}
