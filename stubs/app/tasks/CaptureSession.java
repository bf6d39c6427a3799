// Stand-in for CameraX's CaptureSession (not served here): the completer of its start-streaming future.
package app.tasks;

public class CaptureSession {
    public futures.FutureAdapter.Completer<Void> startStreamingCompleter;
}
