package app.ui.binding;

/**
 * Holds a ConstraintLayout root with a zoomable PhotoView for showing a large photo.
 */
public final class PhotoBinding implements u1.ViewBindingHolder {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.github.chrisbanes.photoview.PhotoView showBigPhotoDetail;

    public PhotoBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.github.chrisbanes.photoview.PhotoView showBigPhotoDetail) {
        this.root = root;
        this.showBigPhotoDetail = showBigPhotoDetail;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
