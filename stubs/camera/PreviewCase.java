// Stand-in for androidx.camera.core.Preview of CameraX (not served here): its SurfaceProvider.
package camera;

public final class PreviewCase {
    public interface SurfaceSupplier {
    }

    private PreviewCase() {
    }
}
