/*
 * Holds a ConstraintLayout root and two views supplied by the caller; getRoot() returns the root
 * for any variant.
 */
package app.ui.binding;

public final class FooterBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final android.view.View idTextView;
    public final android.view.View right;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The view argument is not kept; variant is stored as given and does not change getRoot().
     */
    public FooterBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.view.View right, android.view.View idTextView, android.view.View view, int variant) {
        this.variant = variant;
        this.root = root;
        this.right = right;
        this.idTextView = idTextView;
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
