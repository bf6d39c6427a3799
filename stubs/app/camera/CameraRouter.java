// Stand-in for a CameraX message route (app.camera.CameraRouter in the app's code; not served here, class not
// identified): a route target and the message it handles.
package app.camera;

public final class CameraRouter {
    public interface Target {
    }

    public interface Message {
    }

    private CameraRouter() {
    }
}
