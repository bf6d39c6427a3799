// Stand-in for a message handler on a CameraX route (app.routing.RouteHandler in the app's code; not served
// here, class not identified).
package app.routing;

public interface RouteHandler {
    void handle(app.camera.CameraRouter.Message message);
}
