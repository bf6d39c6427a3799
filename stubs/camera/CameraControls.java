// Stand-in for androidx.camera.core.CameraControl of CameraX (not served here): its OperationCanceledException.
package camera;

public final class CameraControls {
    public static final class CanceledOperationException extends Exception {
        public CanceledOperationException(String message) {
            super(message);
        }
    }

    private CameraControls() {
    }
}
