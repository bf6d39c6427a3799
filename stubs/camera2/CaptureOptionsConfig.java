// Stand-in for androidx.camera.camera2.impl.Camera2ImplConfig of CameraX (not served here): capture options
// wrapping an options bundle.
package camera2;

public final class CaptureOptionsConfig {
    public final androidx.camera.core.impl.y0_2 config;

    public CaptureOptionsConfig(androidx.camera.core.impl.y0_2 config) {
        this.config = config;
    }
}
