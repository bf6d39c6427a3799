package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the recharge sheet (dialog_more): pay channel list and country choice.
 */
public final class DialogMoreBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView cTv;
    public final android.widget.LinearLayout countryA;
    public final android.widget.ImageView countryIv;
    public final androidx.recyclerview.widget.RecyclerView countryList;
    public final androidx.constraintlayout.widget.Group countryListGroup;
    public final android.widget.TextView countryTv;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final app.ui.binding.RootBinding loadingView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleTv;

    public DialogMoreBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView titleTv, android.widget.LinearLayout countryA, android.widget.ImageView countryIv, android.widget.TextView countryTv, android.widget.TextView cTv, androidx.recyclerview.widget.RecyclerView list, androidx.recyclerview.widget.RecyclerView countryList, androidx.constraintlayout.widget.Group countryListGroup, app.ui.binding.RootBinding loadingView) {
        this.root = root;
        this.titleTv = titleTv;
        this.countryA = countryA;
        this.countryIv = countryIv;
        this.countryTv = countryTv;
        this.cTv = cTv;
        this.list = list;
        this.countryList = countryList;
        this.countryListGroup = countryListGroup;
        this.loadingView = loadingView;
    }

    public static app.ui.binding.DialogMoreBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.DialogMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that bind receives the layout's own root rather than the
        // parent. The parent only supplies layout params here.
        android.view.View view = inflater.inflate(R.layout.dialog_more, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of dialog_more in layout order; i names the first one missing.
     */
    public static app.ui.binding.DialogMoreBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i is set before each lookup, so after a break it still holds the id that was not
            // found. The exception below names that view.
            i = R.id.title_tv;
            android.widget.TextView titleTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (titleTv == null) {
                break missingId;
            }
            i = R.id.country_a;
            android.widget.LinearLayout countryA = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (countryA == null) {
                break missingId;
            }
            i = R.id.country_iv;
            android.widget.ImageView countryIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (countryIv == null) {
                break missingId;
            }
            i = R.id.country_tv;
            android.widget.TextView countryTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (countryTv == null) {
                break missingId;
            }
            i = R.id.c_tv;
            android.widget.TextView cTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (cTv == null) {
                break missingId;
            }
            i = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (list == null) {
                break missingId;
            }
            i = R.id.country_list;
            androidx.recyclerview.widget.RecyclerView countryList = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (countryList == null) {
                break missingId;
            }
            i = R.id.country_list_group;
            androidx.constraintlayout.widget.Group countryListGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (countryListGroup == null) {
                break missingId;
            }
            i = R.id.loading_view;
            // loading_view is an included layout. It is first found as a plain View, then handed
            // to RootBinding.bind, which finds the views inside it.
            android.view.View loadingViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (loadingViewView == null) {
                break missingId;
            }
            app.ui.binding.RootBinding loadingView = app.ui.binding.RootBinding.bind(loadingViewView);
            // The cast assumes dialog_more's root is a ConstraintLayout. Any other root type
            // throws ClassCastException.
            return new app.ui.binding.DialogMoreBinding((androidx.constraintlayout.widget.ConstraintLayout) view, titleTv, countryA, countryIv, countryTv, cTv, list, countryList, countryListGroup, loadingView);
        }
        // Reached only by a break, so exactly one required view is known to be missing. The
        // NullPointerException carries that id's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
