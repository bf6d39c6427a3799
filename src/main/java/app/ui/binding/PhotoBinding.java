/*
 * Pairs a ConstraintLayout root with a zoomable PhotoView supplied by the caller, and offers the
 * photo under a second name.
 */
package app.ui.binding;

public final class PhotoBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.github.chrisbanes.photoview.PhotoView showBigPhotoDetail;

    public PhotoBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.github.chrisbanes.photoview.PhotoView showBigPhotoDetail) {
        this.root = root;
        this.showBigPhotoDetail = showBigPhotoDetail;
    }

    /**
     * The photo view under the name the photo page reads.
     */
    public com.github.chrisbanes.photoview.PhotoView getPhotoView() {
        return showBigPhotoDetail;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
