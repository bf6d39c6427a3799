// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader of Google's
// datatransport runtime (not served here): store = where it records events it could not send.
package upload;

import store.EventStore;

public final class Uploader {
    public final EventStore store;

    public Uploader(EventStore store) {
        this.store = store;
    }
}
