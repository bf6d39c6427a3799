/*
 * Keeps a dialog's ConstraintLayout root and two of the views passed to it, exposing those two
 * under the names the dialog reads.
 */
package app.ui.binding;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final android.view.View idImageView;
    public final android.view.View ivCheckBox;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Only idImageView and ivCheckBox are stored, as plain Views. The other four views are
     * dropped, and variant is fixed at 2, which getRoot() handles like any value.
     */
    public ContentBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView adrImageView, android.widget.TextView adrTextView, android.widget.ImageView idImageView, android.widget.TextView idTextView, android.widget.ImageView ivCheckBox, android.widget.TextView sharePwTextView) {
        variant = 2;
        this.root = root;
        this.idImageView = idImageView;
        this.ivCheckBox = ivCheckBox;
    }

    /**
     * The close icon under the name the dialog reads.
     */
    public android.view.View getFirstView() {
        return idImageView;
    }

    /**
     * The confirm button under the name the dialog reads.
     */
    public android.view.View getSecondView() {
        return ivCheckBox;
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
