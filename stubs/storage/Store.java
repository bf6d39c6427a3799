// Stand-in for Google's datatransport EventStore clean-up (not served here; storage.Store in the app's code):
// runCleanup = drop old events and return how many went (there are none here).
package storage;

public class Store {
    public Object runCleanup() {
        return 0;
    }
}
