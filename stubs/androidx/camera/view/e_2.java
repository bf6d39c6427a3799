// Stand-in for androidx.camera.view.TextureViewImplementation of CameraX under its R8 name e_2 (not served
// here): l = the listener told when the surface is no longer used (a = notify), g = the surface release
// future, h = the current surface request.
package androidx.camera.view;

import camera.SurfaceRequest;
import concurrent.SurfaceFuture;

public class e_2 {
    public interface SurfaceNotInUseListener {
        void a();
    }

    public SurfaceNotInUseListener l;
    public SurfaceFuture g;
    public SurfaceRequest h;
}
