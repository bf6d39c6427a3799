/*
 * Pairs a ConstraintLayout root with a ViewPager, both supplied by the caller and read through
 * public final fields; getRoot() returns the root.
 */
package app.ui.binding;

public final class PagerBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public PagerBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.viewpager.widget.ViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
