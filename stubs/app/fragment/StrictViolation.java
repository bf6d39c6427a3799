// Stand-in for androidx.fragment.app.strictmode.Violation (androidx.fragment 1.4+, newer than the 1.3.6 used
// here): a fragment strict-mode violation.
package app.fragment;

public class StrictViolation extends RuntimeException {
    public StrictViolation(String message) {
        super(message);
    }
}
