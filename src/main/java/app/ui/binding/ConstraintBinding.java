package app.ui.binding;

/**
 * Holds a ConstraintLayout root plus a layout and a view; getRoot() returns the root for every
 * variant.
 */
public final class ConstraintBinding implements u1.ViewBindingHolder {
    public final int variant;
    public final android.view.View view;
    public final android.view.ViewGroup layout;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ConstraintBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.view.ViewGroup layout, android.view.View view, int variant) {
        this.variant = variant;
        this.root = root;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final android.view.View getRoot() {
        // Every variant value takes the default branch, so the variant never changes the result.
        switch(variant) {
            default: {
                return root;
            }
        }
    }
}
