/*
 * Wraps a caller's FrameLayout so it can serve as a ViewBinding; getRoot() returns it unchanged.
 */
package app.ui.binding;

public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.FrameLayout root;

    public FrameBinding(android.widget.FrameLayout root) {
        this.root = root;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
