// Stand-in for the future of a released preview surface in CameraX's TextureViewImplementation (not served
// here; concurrent.SurfaceFuture in the app's code).
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface SurfaceFuture extends ListenableFuture<Object> {
}
