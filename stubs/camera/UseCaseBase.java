// Stand-in for androidx.camera.core.UseCase of CameraX (not served here): its name and session config.
package camera;

public abstract class UseCaseBase {
    public Object sessionConfig;

    public abstract String getName();
}
