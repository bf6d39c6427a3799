// Stand-in for a media-source holder of ExoPlayer 2 (source.SourceHolder in the app's code; not served
// here): an entry whose resource is released when the entry goes.
package source;

public final class SourceHolder {
    public interface Resource {
        void release();
    }

    public static final class Entry {
        public final Resource resource;

        public Entry(Resource resource) {
            this.resource = resource;
        }
    }
}
