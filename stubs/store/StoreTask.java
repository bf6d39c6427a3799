// Stand-in for the work a datatransport critical section runs (Google's datatransport runtime, not served
// here; store.StoreTask in the app's code): perform = run it under the store's lock.
package store;

public interface StoreTask {
    Object perform();
}
