// Stand-in for CameraX's camera handle (androidx.camera.core.impl.CameraInternal; app.video.CameraHandle and
// camera.CameraHandle in the app's code; not served here): its control.
package app.video;

public interface CameraHandle {
    CameraControl getControl();
}
