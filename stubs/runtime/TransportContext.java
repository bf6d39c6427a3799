// Stand-in for com.google.android.datatransport.runtime.TransportContext of Google's datatransport runtime
// (not served here): the backend, priority and extras events go out with.
package runtime;

import priority.PriorityMapping;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityMapping.Priority priority;

    private TransportContext(Builder builder) {
        backendName = builder.backendName;
        extras = builder.extras;
        priority = builder.priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        String backendName;
        public byte[] extras;
        PriorityMapping.Priority priority = PriorityMapping.Priority.DEFAULT;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(PriorityMapping.Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * No check for a missing backendName here, unlike the real builder, which throws
         * IllegalStateException.
         */
        public TransportContext build() {
            return new TransportContext(this);
        }
    }
}
