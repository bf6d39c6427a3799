package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the official messages page (fragment_official): title bar and message list.
 */
public final class FragmentOfficialBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    public final app.ui.binding.TitleBarBinding topView;

    public FragmentOfficialBinding(androidx.constraintlayout.widget.ConstraintLayout root, app.ui.binding.TitleBarBinding topView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.topView = topView;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
    }

    public static app.ui.binding.FragmentOfficialBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.FragmentOfficialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind sees fragment_official's own root. A null parent with
        // attachToParent true throws.
        android.view.View view = inflater.inflate(R.layout.fragment_official, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_official in layout order; i names the first one missing.
     */
    public static app.ui.binding.FragmentOfficialBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.topView;
            // topView is an included title bar. It is found as a plain View first so a missing
            // include is reported here under its own id.
            android.view.View topViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topViewView == null) {
                break missingId;
            }
            // Only the include's presence is checked above. TitleBarBinding.bind then finds the
            // views inside it.
            app.ui.binding.TitleBarBinding topView = app.ui.binding.TitleBarBinding.bind(topViewView);
            i = R.id.smartLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (smartLayout == null) {
                break missingId;
            }
            i = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout.
            return new app.ui.binding.FragmentOfficialBinding((androidx.constraintlayout.widget.ConstraintLayout) view, topView, smartLayout, recyclerView);
        }
        // Reached only by a break. i holds the id of the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
