// Stand-ins for CameraX internals (androidx.camera:camera-camera2, not served here) that the app's
// dispatchers in app.tasks name without an import, each with the members used there. There is no camera
// here: requests are dropped, and the completers of camera actions are told the camera is not active
// (release completes at once).
package app.tasks;

final class CameraXInternals {
    private CameraXInternals() {
    }

    static void notActive(g0.b_2.a_2 completer) {
        if (completer != null) {
            completer.setException(new camera.CameraControls.CanceledOperationException("Camera is not active."));
        }
    }
}
