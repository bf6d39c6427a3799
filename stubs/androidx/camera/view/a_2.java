// Stand-in for androidx.camera.view.PreviewStreamStateObserver of CameraX (not served here; a_2 is its R8
// name): a = updatePreviewStreamState.
package androidx.camera.view;

public class a_2 {
    public PreviewView.StreamState state = PreviewView.StreamState.IDLE;

    public void a(PreviewView.StreamState streamState) {
        state = streamState;
    }
}
