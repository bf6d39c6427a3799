package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the shared fragment root (fragment_base_root): a RelativeLayout with the status bar
 * placeholder view and the FrameLayout that receives the fragment's own content.
 */
public final class FragmentBaseBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.FrameLayout content;
    public final android.widget.RelativeLayout root;
    public final android.view.View statusBar;

    public FragmentBaseBinding(android.widget.RelativeLayout root, android.view.View statusBar, android.widget.FrameLayout content) {
        this.root = root;
        this.statusBar = statusBar;
        this.content = content;
    }

    public static app.ui.binding.FragmentBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.FragmentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand. A null parent with attachToParent true
        // throws.
        android.view.View view = inflater.inflate(R.layout.fragment_base_root, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds statusBar_view and content_fl in that order; i names the first one missing.
     */
    public static app.ui.binding.FragmentBaseBinding bind(android.view.View view) {
        int i = R.id.statusBar_view;
        // Looks up the constant directly, but i already holds the same id, so the message below
        // stays correct.
        android.view.View statusBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.statusBar_view);
        if (statusBar != null) {
            // i advances only after statusBar_view is found, so it names the first missing view.
            i = R.id.content_fl;
            android.widget.FrameLayout content = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content_fl);
            if (content != null) {
                // The cast assumes fragment_base_root's top view is a RelativeLayout.
                return new app.ui.binding.FragmentBaseBinding((android.widget.RelativeLayout) view, statusBar, content);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The status bar placeholder under the name the screens read.
     */
    public android.view.View getStatusBarView() {
        return statusBar;
    }

    /**
     * The content container under the name the screens read.
     */
    public android.widget.FrameLayout getContentView() {
        return content;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
