// Stand-in for androidx.camera.core.ImageInfo of CameraX (not served here; app.video.ImageMetadata in the
// app's code): an image's timestamp and rotation.
package app.video;

public interface ImageMetadata {
    long getTimestamp();

    int getRotationDegrees();
}
