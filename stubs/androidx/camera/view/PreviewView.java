// Stand-in for androidx.camera.view.PreviewView of CameraX (not served here): a plain frame where the camera
// preview would be; no camera is opened, so it stays empty. a() = redraw the preview, a = its
// SurfaceProvider (a(request) = onSurfaceRequested), StreamState = whether frames arrive.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import camera.SurfaceRequest;

public class PreviewView extends FrameLayout {
    public enum StreamState { IDLE, STREAMING }

    /** The preview's SurfaceProvider: with no camera here, a request is answered with no surface. */
    public static class a implements camera.PreviewCase.SurfaceSupplier {
        public void a(SurfaceRequest request) {
            request.willNotProvideSurface();
        }
    }

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        invalidate();
    }

    /**
     * Always null here; CameraX returns a ViewPort once laid out.
     */
    public Object getViewPort() {
        return null;
    }
}
