// Stand-in for androidx.camera.camera2.impl.Camera2ImplConfig of CameraX (not served here): capture options
// wrapping an options bundle.
package camera2;

import androidx.camera.core.impl.y0_2;

public final class CaptureOptionsConfig {
    public final y0_2 config;

    public CaptureOptionsConfig(y0_2 config) {
        this.config = config;
    }
}
