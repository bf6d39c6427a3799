/*
 * Inflates and binds activity_login. bind() finds the login button, the policy check view, the
 * policy text and the included loading layout, throwing with the name of the first missing id. It
 * wraps the loading layout's root in RootBinding. The constructor keeps these views under field
 * names unrelated to the ids, and the getters map them back.
 */
package app.ui.binding;

import com.dranovio.chat.stable.R;

public final class ItemBinding implements androidx.viewbinding.ViewBinding {
    public final app.ui.binding.RootBinding included;
    public final android.view.View line;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView title;
    public final android.widget.TextView tvPageName;

    /**
     * The order differs from bind()'s lookups: the loading binding comes second, then the login
     * button (stored as title), the check view (line) and the policy text (tvPageName).
     */
    public ItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, app.ui.binding.RootBinding included, android.widget.TextView title, android.view.View line, android.widget.TextView tvPageName) {
        this.root = root;
        this.included = included;
        this.title = title;
        this.line = line;
        this.tvPageName = tvPageName;
    }

    public static app.ui.binding.ItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.ItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind() receives the layout root; attaching to parent is done by
        // hand.
        android.view.View view = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds activity_login: the loading view, the login button, the policy check box and the policy text.
     */
    public static app.ui.binding.ItemBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i tracks the id in progress. loginBtn is checked first and loading_view last, which
            // is the order in which missing views are reported.
            i = R.id.loginBtn;
            android.widget.TextView loginBtn = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (loginBtn == null) {
                break missingId;
            }
            i = R.id.policy_check_view;
            android.view.View policyCheckView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (policyCheckView == null) {
                break missingId;
            }
            i = R.id.policy_tv;
            android.widget.TextView policyTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (policyTv == null) {
                break missingId;
            }
            i = R.id.loading_view;
            // loading_view is an included layout: it is found as a plain View, then
            // RootBinding.bind casts it to ConstraintLayout.
            android.view.View loadingViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (loadingViewView == null) {
                break missingId;
            }
            app.ui.binding.RootBinding loadingView = app.ui.binding.RootBinding.bind(loadingViewView);
            // The root must be a ConstraintLayout; loginBtn goes to title, policyCheckView to line
            // and policyTv to tvPageName.
            return new app.ui.binding.ItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view, loadingView, loginBtn, policyCheckView, policyTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The login button.
     */
    public android.widget.TextView getLoginBtn() {
        return title;
    }

    /**
     * The policy text with its links.
     */
    public android.widget.TextView getPolicyTv() {
        return tvPageName;
    }

    /**
     * The policy check box.
     */
    public android.view.View getPolicyCheckView() {
        return line;
    }

    /**
     * The policy check box under the name its click listeners read.
     */
    public android.view.View getDividerView() {
        // Same view as getPolicyCheckView().
        return line;
    }

    /**
     * The loading view.
     */
    public app.ui.binding.RootBinding getLoading() {
        return included;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
