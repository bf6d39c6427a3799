package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the profile edit page (fragment_user_info).
 */
public final class UserInfoBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView imgHead;
    public final app.ui.binding.RootBinding loadingView;
    public final app.ui.binding.TitleBarBinding rlView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.EditText tvAge;
    public final android.widget.TextView tvAgelo;
    public final android.widget.EditText tvName;
    public final android.widget.TextView tvNamelo;
    public final android.widget.TextView tvNextBtn;

    /**
     * tvName and tvAge are EditTexts while their lo labels are TextViews, so swapped arguments of
     * the same type still compile.
     */
    public UserInfoBinding(androidx.constraintlayout.widget.ConstraintLayout root, app.ui.binding.TitleBarBinding rlView, com.facebook.drawee.view.SimpleDraweeView imgHead, android.widget.TextView tvNamelo, android.widget.EditText tvName, android.widget.TextView tvAgelo, android.widget.EditText tvAge, android.widget.TextView tvNextBtn, app.ui.binding.RootBinding loadingView) {
        this.root = root;
        this.rlView = rlView;
        this.imgHead = imgHead;
        this.tvNamelo = tvNamelo;
        this.tvName = tvName;
        this.tvAgelo = tvAgelo;
        this.tvAge = tvAge;
        this.tvNextBtn = tvNextBtn;
        this.loadingView = loadingView;
    }

    public static app.ui.binding.UserInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.UserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards. When attachToParent is true, parent must not be
        // null.
        android.view.View view = inflater.inflate(R.layout.fragment_user_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_user_info in layout order; i names the first one missing.
     */
    public static app.ui.binding.UserInfoBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i holds each id before its lookup so the exception after the block names the first
            // missing view.
            i = R.id.rlView;
            android.view.View rlViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (rlViewView == null) {
                break missingId;
            }
            // The title bar is bound before imgHead is looked up, so a failure inside
            // TitleBarBinding.bind surfaces before a missing view further down.
            app.ui.binding.TitleBarBinding rlView = app.ui.binding.TitleBarBinding.bind(rlViewView);
            i = R.id.imgHead;
            com.facebook.drawee.view.SimpleDraweeView imgHead = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imgHead == null) {
                break missingId;
            }
            i = R.id.tvNamelo;
            android.widget.TextView tvNamelo = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvNamelo == null) {
                break missingId;
            }
            i = R.id.tvName;
            // The declared type sets the cast, so a different widget under tvName throws
            // ClassCastException rather than the missing-view error.
            android.widget.EditText tvName = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvName == null) {
                break missingId;
            }
            i = R.id.tvAgelo;
            android.widget.TextView tvAgelo = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvAgelo == null) {
                break missingId;
            }
            i = R.id.tvAge;
            android.widget.EditText tvAge = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvAge == null) {
                break missingId;
            }
            i = R.id.tvNextBtn;
            android.widget.TextView tvNextBtn = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvNextBtn == null) {
                break missingId;
            }
            i = R.id.loading_view;
            android.view.View loadingViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (loadingViewView == null) {
                break missingId;
            }
            // loading_view is an included layout, found as a plain View and wrapped by
            // RootBinding.bind.
            app.ui.binding.RootBinding loadingView = app.ui.binding.RootBinding.bind(loadingViewView);
            // The root of fragment_user_info must be a ConstraintLayout or this cast throws.
            return new app.ui.binding.UserInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) view, rlView, imgHead, tvNamelo, tvName, tvAgelo, tvAge, tvNextBtn, loadingView);
        }
        // Reached only through a break, with i holding the id that was not found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The loading view under the name the profile code reads.
     */
    public app.ui.binding.RootBinding getLoading() {
        return loadingView;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
