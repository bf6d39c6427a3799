// Stand-in for androidx.camera.core.ImageProxy of CameraX (not served here; app.video.ImageFrame in the app's
// code): an image with a size.
package app.video;

public interface ImageFrame {
    int getWidth();

    int getHeight();
}
