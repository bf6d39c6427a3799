// Stand-in for the release-future resolver of CameraX's Camera2CameraImpl (not served here): it keeps the
// completer the camera completes when released.
package app.tasks;

public class CameraFutureResolver implements futures.FutureAdapter.Resolver<Void> {
    private final CameraImpl camera;
    private final int kind;

    public CameraFutureResolver(CameraImpl camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(futures.FutureAdapter.Completer<Void> completer) {
        camera.releaseCompleter = completer;
        return "Release[camera=" + camera + "]";
    }
}
