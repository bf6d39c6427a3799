// Stand-in for a CameraX camera session (app.video.CameraSession and app.camera.CameraSession in the app's
// code; not served here, class not identified): a camera handle with its torch request.
package app.video;

public class CameraSession implements CameraHandle {
    public static final class TorchRequest {
        public boolean active;
    }

    private final CameraControl control;

    public CameraSession(CameraControl control) {
        this.control = control;
    }

    @Override
    public CameraControl getControl() {
        return control;
    }
}
