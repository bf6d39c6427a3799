/*
 * Keeps a ConstraintLayout root and one image view out of the six views supplied; getRoot()
 * returns the root for any variant.
 */
package app.ui.binding;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Only icon is stored; variant is fixed at 1 and the other five views are dropped.
     */
    public ToolbarBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView title, com.facebook.drawee.view.SimpleDraweeView avatar, android.view.View view, android.widget.ImageView icon, android.widget.ImageView image, android.widget.RelativeLayout layout) {
        variant = 1;
        this.root = root;
        this.icon = icon;
    }

    /**
     * The video cover (pic_img) under the name the message views read.
     */
    public android.widget.ImageView getPicImg() {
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
}
