// Stand-in for androidx.camera.core.SurfaceRequest of CameraX (not served here; also camera.SurfaceRequestTicket
// in the app's code): a use case asking for a surface; willNotProvideSurface = the provider has none.
package camera;

public class SurfaceRequest {
    public volatile SurfaceResult result;

    /**
     * Always overwrites any earlier result, unlike CameraX, which returns false once a result is
     * set.
     */
    public void willNotProvideSurface() {
        result = new SurfaceResult(SurfaceResult.RESULT_WILL_NOT_PROVIDE_SURFACE, null);
    }
}
