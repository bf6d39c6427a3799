// Stand-in for androidx.camera.core.Logger of CameraX (not served here).
package camera;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }
}
