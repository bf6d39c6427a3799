package app.ui.binding;

/**
 * Holds the photo explorer (activity_photo_explore) as its activity builds it: page text and pager.
 */
public final class PhotoExploreBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView pageText;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * There is no inflate or bind here; the caller passes the views, and a null one fails only
     * when it is used.
     */
    public PhotoExploreBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView pageText, androidx.viewpager.widget.ViewPager viewPager) {
        this.root = root;
        this.pageText = pageText;
        this.viewPager = viewPager;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
