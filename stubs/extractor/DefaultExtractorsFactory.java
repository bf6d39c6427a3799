// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory of ExoPlayer 2 (not served
// here): the default order of the file types it sniffs, and the loader of optional extension extractors.
package extractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    public static final int[] DEFAULT_EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 14, 15};

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
