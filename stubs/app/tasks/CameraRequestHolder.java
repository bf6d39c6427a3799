// Stand-in for CameraX's CameraCaptureCallbackSet holder (not served here): the registered capture callbacks
// and the executor of each.
package app.tasks;

import androidx.camera.core.impl.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class CameraRequestHolder {
    public static final class Registry {
        public final List<e_2> callbacks = new ArrayList<>();
        public final Map<e_2, Executor> executors = new HashMap<>();
    }

    public final Registry callbackRegistry = new Registry();
}
