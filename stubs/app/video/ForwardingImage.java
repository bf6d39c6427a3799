// Stand-in for androidx.camera.core.ForwardingImageProxy of CameraX (not served here; app.video.ForwardingImage
// in the app's code): an image that passes calls to the one it wraps.
package app.video;

public abstract class ForwardingImage implements ImageFrame {
    protected final ImageFrame image;

    protected ForwardingImage(ImageFrame image) {
        this.image = image;
    }

    @Override
    public synchronized int getWidth() {
        return image.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return image.getHeight();
    }

    public abstract ImageMetadata getSource();
}
