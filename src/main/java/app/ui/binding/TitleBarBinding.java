/*
 * Binds an included title bar. bind() looks up flBack, imgBack, imgRight and tvTopTitle in nested
 * checks and throws with the name of the first missing one. Otherwise it builds the binding
 * through the five-argument constructor. Fields are loosely typed, so the getters cast them back,
 * and several getters return the same view under different names.
 */
package app.ui.binding;

import com.dranovio.chat.stable.R;

public final class TitleBarBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final android.view.View back;
    public final android.view.View backImage;
    public final android.widget.TextView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Takes variant from the caller, and rightImage is not stored. Because back and backImage are
     * plain Views here, getFlBack() and getImgBack() throw ClassCastException for a binding built
     * this way with other view types.
     */
    public TitleBarBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView icon, android.view.View back, android.view.View rightImage, android.view.View backImage, int variant) {
        this.variant = variant;
        this.root = root;
        this.icon = icon;
        this.back = back;
        this.backImage = backImage;
    }

    public static app.ui.binding.TitleBarBinding bind(android.view.View view) {
        // i is set before each lookup, so the throw below names the id the chain stopped at.
        int i = R.id.flBack;
        android.widget.FrameLayout back = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.flBack);
        // Each nested level runs only when the previous view was found; any null falls through to
        // the throw.
        if (back != null) {
            i = R.id.imgBack;
            com.facebook.drawee.view.SimpleDraweeView backImage = (com.facebook.drawee.view.SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgBack);
            if (backImage != null) {
                i = R.id.imgRight;
                android.widget.ImageView rightImage = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgRight);
                if (rightImage != null) {
                    i = R.id.tvTopTitle;
                    android.widget.TextView title = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTopTitle);
                    if (title != null) {
                        // The argument types select the five-argument constructor, so a bound
                        // title bar has variant 2.
                        return new app.ui.binding.TitleBarBinding((androidx.constraintlayout.widget.ConstraintLayout)view, back, backImage, rightImage, title);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The title text (tvTopTitle).
     */
    public android.widget.TextView getTitleText() {
        return icon;
    }

    /**
     * The back icon (imgBack).
     */
    public com.facebook.drawee.view.SimpleDraweeView getImgBack() {
        return (com.facebook.drawee.view.SimpleDraweeView) backImage;
    }

    /**
     * The back button area (flBack).
     */
    public android.view.View getBackView() {
        return back;
    }

    /**
     * The back button area (flBack) with its layout type.
     */
    public android.widget.FrameLayout getFlBack() {
        return (android.widget.FrameLayout) back;
    }

    /**
     * The right-hand action; in the report sheet, its report item.
     */
    public android.view.View getRightIcon() {
        // Returns backImage, which bind() fills from imgBack. imgRight is not kept, so this is the
        // same view as getImgBack().
        return backImage;
    }

    /**
     * The first item of the report sheet (block_tv).
     */
    public android.widget.TextView getBlockTv() {
        // Same TextView as getTitleText(): icon, filled from tvTopTitle.
        return icon;
    }

    @Override
    public final android.view.View getRoot() {
        switch(variant) {
            default: {
                return root;
            }
        }
    }

    /**
     * variant is fixed at 2 and rightImage is dropped.
     */
    public TitleBarBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.FrameLayout back, com.facebook.drawee.view.SimpleDraweeView backImage, android.widget.ImageView rightImage, android.widget.TextView icon) {
        variant = 2;
        this.root = root;
        this.back = back;
        this.backImage = backImage;
        this.icon = icon;
    }
}
