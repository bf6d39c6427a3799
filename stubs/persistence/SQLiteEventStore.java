// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore of Google's
// datatransport runtime (not served here): the function type it runs over cursors and the protobuf encoding
// name. Nothing here stores transport events.
package persistence;

public final class SQLiteEventStore {
    public static final String PROTOBUF_ENCODING = "proto";

    public interface Function<T, U> {
        U apply(T input);
    }

    private SQLiteEventStore() {
    }
}
