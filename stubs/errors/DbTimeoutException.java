// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationException of Google's
// datatransport runtime (not served here): the store's database could not be opened or locked in time.
package errors;

public final class DbTimeoutException extends RuntimeException {
    public DbTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
