package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the blacklist page (fragment_blacklist).
 */
public final class FragmentBlacklistBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.LinearLayout editRl;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView searchImg;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    public final app.ui.binding.TitleBarBinding topView;
    public final android.widget.EditText userEdit;

    public FragmentBlacklistBinding(androidx.constraintlayout.widget.ConstraintLayout root, app.ui.binding.TitleBarBinding topView, android.widget.LinearLayout editRl, android.widget.EditText userEdit, android.widget.ImageView searchImg, com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.topView = topView;
        this.editRl = editRl;
        this.userEdit = userEdit;
        this.searchImg = searchImg;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
    }

    public static databinding.FragmentBlacklistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static databinding.FragmentBlacklistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root is returned, with parent still
        // giving layout params. Attaching is done by hand below.
        android.view.View view = inflater.inflate(R.layout.fragment_blacklist, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_blacklist in layout order; i names the first one missing.
     */
    public static databinding.FragmentBlacklistBinding bind(android.view.View view) {
        // Set before each search, so after a break it holds the id that came back null.
        int i;
        missingId: {
            i = R.id.topView;
            // topView is an included layout. It is found as a plain View and handed to
            // TitleBarBinding.bind, which runs before the remaining lookups.
            android.view.View topViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topViewView == null) {
                break missingId;
            }
            app.ui.binding.TitleBarBinding topView = app.ui.binding.TitleBarBinding.bind(topViewView);
            i = R.id.edit_rl;
            android.widget.LinearLayout editRl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (editRl == null) {
                break missingId;
            }
            i = R.id.user_edit;
            android.widget.EditText userEdit = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (userEdit == null) {
                break missingId;
            }
            i = R.id.search_img;
            android.widget.ImageView searchImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (searchImg == null) {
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
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new databinding.FragmentBlacklistBinding((androidx.constraintlayout.widget.ConstraintLayout) view, topView, editRl, userEdit, searchImg, smartLayout, recyclerView);
        }
        // Reached only through a break, naming the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
