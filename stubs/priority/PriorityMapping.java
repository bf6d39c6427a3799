// Stand-in for com.google.android.datatransport.runtime.util.PriorityMapping of Google's datatransport
// runtime (not served here): stored priority numbers to priorities.
package priority;

public final class PriorityMapping {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        if (value < 0 || value >= Priority.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return Priority.values()[value];
    }
}
