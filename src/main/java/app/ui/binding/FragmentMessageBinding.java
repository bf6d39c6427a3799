package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the Messages tab (fragment_message): the official inbox entry and the conversation list in
 * its refresh layout. The list code reads the list as chat and the refresh layout as chatRefresh.
 */
public final class FragmentMessageBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout officialView;
    public final android.widget.ImageView officialImg;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Arguments go in layout order: official entry, its image, refresh layout, then the list.
     */
    public FragmentMessageBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.LinearLayout officialView, android.widget.ImageView officialImg, com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.officialView = officialView;
        this.officialImg = officialImg;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }

    public static app.ui.binding.FragmentMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.FragmentMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind sees fragment_message's own root. parent must be non-null
        // when attachToParent is true.
        android.view.View view = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_message in layout order; i names the first one missing.
     */
    public static app.ui.binding.FragmentMessageBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i is set before each lookup so the thrown message names the first view not found.
            i = R.id.official_view;
            android.widget.LinearLayout officialView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (officialView == null) {
                break missingId;
            }
            i = R.id.official_img;
            android.widget.ImageView officialImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (officialImg == null) {
                break missingId;
            }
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
            // The cast assumes the root is a ConstraintLayout; any other type throws
            // ClassCastException.
            return new app.ui.binding.FragmentMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) view, officialView, officialImg, smartLayout, recyclerView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The conversation list under the name the list code reads. */
    public androidx.recyclerview.widget.RecyclerView getChat() {
        // Same view as recyclerView, so an adapter or listener set through either name acts on the
        // one list.
        return recyclerView;
    }

    /** The refresh layout under the name the list code reads. */
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getChatRefresh() {
        // Same view as smartLayout, so refresh listeners set through either name replace each
        // other.
        return smartLayout;
    }
}
