package app.ui.binding;

/**
 * Holds a root view (the view parameter) and reports it through getRoot().
 */
public final class ViewTypeBinding implements androidx.viewbinding.ViewBinding {
    // Selects how the root is typed in getRoot().
    public final int variant;
    public final android.view.ViewGroup root;

    public ViewTypeBinding(int variant, android.view.View view, android.widget.FrameLayout layout) {
        this.variant = variant;
        root = (android.view.ViewGroup) view;
    }

    @Override
    public final android.view.View getRoot() {
        // Variant 0 casts the root to FrameLayout; any other value casts it to ConstraintLayout,
        // so the root must match the variant or the cast throws ClassCastException.
        switch(variant) {
            case 0: {
                return (android.widget.FrameLayout) root;
            }
            default: {
                return (androidx.constraintlayout.widget.ConstraintLayout) root;
            }
        }
    }
}
