package app.ui.binding;

/**
 * Holds only a root ConstraintLayout, with no child views.
 */
public final class RootBinding implements androidx.viewbinding.ViewBinding {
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

    /**
     * The root under the name the screens read for the loading view.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLoadingView() {
        return root;
    }

    /**
     * The root under the other name the screens read.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
        return root;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
