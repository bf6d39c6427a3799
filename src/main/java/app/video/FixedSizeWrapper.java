/*
 * Wraps an image frame, fixing its width and height as read once at construction, and reports the
 * separately supplied metadata as its source instead of the frame's own.
 */
package app.video;

final public class FixedSizeWrapper extends ForwardingImage {
    final public ImageMetadata source;
    final public int width, height;

    public FixedSizeWrapper(ImageFrame source, ImageMetadata local) {
        super(source);

        width = super.getWidth();
        height = super.getHeight();

        this.source = local;
    }

    @Override
    public final ImageMetadata getSource() {
        return source;
    }

    @Override
    public final synchronized int getHeight() {
        return height;
    }

    @Override
    public final synchronized int getWidth() {
        return width;
    }
}
