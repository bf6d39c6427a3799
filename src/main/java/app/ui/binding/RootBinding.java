package app.ui.binding;

/**
 * Holds only a root ConstraintLayout, with no child views.
 */
public final class RootBinding implements u1.ViewBindingHolder {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public RootBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
    }

    /**
     * No lookups are done, so this cannot fail on missing views; a view that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public static app.ui.binding.RootBinding bind(android.view.View view) {
        return new app.ui.binding.RootBinding((androidx.constraintlayout.widget.ConstraintLayout)view);
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
