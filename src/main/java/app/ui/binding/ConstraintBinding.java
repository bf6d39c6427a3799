/*
 * Inflates and binds a list page built from a RecyclerView and a SmartRefreshLayout under a
 * ConstraintLayout root. bind() finds both ids, throwing with the name of the first missing one.
 * The constructor keeps them in loosely typed fields, and the getters cast them back, each view
 * under two names.
 */
package app.ui.binding;

import com.dranovio.chat.stable.R;

public final class ConstraintBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final android.view.View view;
    public final android.view.ViewGroup layout;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The list goes into layout and the refresh layout into view. variant is stored as given, and
     * bind() passes 1.
     */
    public ConstraintBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.view.ViewGroup layout, android.view.View view, int variant) {
        this.variant = variant;
        this.root = root;
        this.layout = layout;
        this.view = view;
    }

    public static app.ui.binding.ConstraintBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.ConstraintBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates fragment_follow; other layouts with the same two ids must go through
        // bind() with their own view.
        android.view.View view = inflater.inflate(R.layout.fragment_follow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a list page (fragment_follow, fragment_hot, fragment_new): the list and its refresh layout.
     */
    public static app.ui.binding.ConstraintBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i holds the id being searched, so the throw below names the view that was not found.
            i = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recyclerView == null) {
                break missingId;
            }
            i = R.id.smartLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (smartLayout == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout. recyclerView is passed before smartLayout so
            // that each lands in the field its getters cast.
            return new app.ui.binding.ConstraintBinding((androidx.constraintlayout.widget.ConstraintLayout) view, recyclerView, smartLayout, 1);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list.
     */
    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        // Succeeds for a binding from bind(). The public constructor accepts any ViewGroup here,
        // and then this cast can throw ClassCastException.
        return (androidx.recyclerview.widget.RecyclerView) layout;
    }

    /**
     * The list under the other name the list pages read.
     */
    public androidx.recyclerview.widget.RecyclerView getGroup() {
        // Same RecyclerView as getRecyclerView().
        return (androidx.recyclerview.widget.RecyclerView) layout;
    }

    /**
     * The refresh layout.
     */
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getSmartLayout() {
        // view holds smartLayout after bind(); the same cast rule as getRecyclerView() applies.
        return (com.scwang.smart.refresh.layout.SmartRefreshLayout) view;
    }

    /**
     * The refresh layout under the other name the list pages read.
     */
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getRefreshLayout() {
        return (com.scwang.smart.refresh.layout.SmartRefreshLayout) view;
    }

    @Override
    public final android.view.View getRoot() {
        // Only a default branch exists, so variant 1 or any other value returns the root.
        switch(variant) {
            default: {
                return root;
            }
        }
    }
}
