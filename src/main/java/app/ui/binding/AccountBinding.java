package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the account page (fragment_account): status bar space, title bar, user id and the copy button.
 */
public final class AccountBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView copyTv;
    public final android.widget.LinearLayout emailRl;
    public final android.widget.TextView emailTip;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View statusBarView;
    public final app.ui.binding.TitleBarBinding topView;
    public final android.widget.LinearLayout useridRl;
    public final android.widget.TextView useridTip;
    public final android.widget.TextView useridTv;
    public final android.widget.TextView verityTv;

    /**
     * The fields are stored as given; bind is the path that checks each one.
     */
    public AccountBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.view.View statusBarView, app.ui.binding.TitleBarBinding topView, android.widget.LinearLayout useridRl, android.widget.TextView useridTip, android.widget.TextView useridTv, android.widget.TextView copyTv, android.widget.LinearLayout emailRl, android.widget.TextView emailTip, android.widget.TextView verityTv) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.topView = topView;
        this.useridRl = useridRl;
        this.useridTip = useridTip;
        this.useridTv = useridTv;
        this.copyTv = copyTv;
        this.emailRl = emailRl;
        this.emailTip = emailTip;
        this.verityTv = verityTv;
    }

    public static app.ui.binding.AccountBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build params for and are
        // dropped.
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.AccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind receives its root, not the parent;
        // attachToParent needs a non-null parent.
        android.view.View view = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_account in layout order; i names the first one missing.
     */
    public static app.ui.binding.AccountBinding bind(android.view.View view) {
        int i;
        // Each missing view breaks out with i still holding its id, and only the last step
        // returns.
        missingId: {
            i = R.id.statusBar_view;
            android.view.View statusBarView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (statusBarView == null) {
                break missingId;
            }
            i = R.id.topView;
            android.view.View topViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topViewView == null) {
                break missingId;
            }
            // topView is a nested binding, and its own bind throws for views missing inside it.
            app.ui.binding.TitleBarBinding topView = app.ui.binding.TitleBarBinding.bind(topViewView);
            i = R.id.userid_rl;
            android.widget.LinearLayout useridRl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (useridRl == null) {
                break missingId;
            }
            i = R.id.userid_tip;
            android.widget.TextView useridTip = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (useridTip == null) {
                break missingId;
            }
            i = R.id.userid_tv;
            android.widget.TextView useridTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (useridTv == null) {
                break missingId;
            }
            i = R.id.copy_tv;
            android.widget.TextView copyTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (copyTv == null) {
                break missingId;
            }
            i = R.id.email_rl;
            android.widget.LinearLayout emailRl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (emailRl == null) {
                break missingId;
            }
            i = R.id.email_tip;
            android.widget.TextView emailTip = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (emailTip == null) {
                break missingId;
            }
            i = R.id.verity_tv;
            android.widget.TextView verityTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (verityTv == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout, or this cast throws.
            return new app.ui.binding.AccountBinding((androidx.constraintlayout.widget.ConstraintLayout) view, statusBarView, topView, useridRl, useridTip, useridTv, copyTv, emailRl, emailTip, verityTv);
        }
        // The message names the resource, e.g. pkg:id/copy_tv, rather than the raw id number.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The user id text under the name the copy listener reads.
     */
    public android.widget.TextView getContentView() {
        // This returns the same object as useridTv.
        return useridTv;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
