/*
 * Keeps a ConstraintLayout root and one image out of the four views supplied; getRoot() returns
 * the root for any variant.
 */
package app.ui.binding;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final android.view.View exist;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Only exist is stored; title, avatar and view are dropped and variant is fixed at 2.
     */
    public ListItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView title, com.facebook.drawee.view.SimpleDraweeView avatar, android.view.View view, android.widget.ImageView exist) {
        variant = 2;
        this.root = root;
        this.exist = exist;
    }

    /**
     * The picture under the name the message views read.
     */
    public android.widget.ImageView getPicImg() {
        // The cast cannot fail, because exist is only ever set from an ImageView parameter.
        return (android.widget.ImageView) exist;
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
