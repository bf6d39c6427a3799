package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the Mine tab (fragment_mine).
 */
public final class FragmentMineBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView accountArrowIv;
    public final com.facebook.drawee.view.SimpleDraweeView arrowIv;
    public final androidx.recyclerview.widget.RecyclerView gRecyclerView;
    public final com.facebook.drawee.view.SimpleDraweeView gTitleArrowIv;
    public final android.widget.TextView gTitleArrowTv;
    public final android.widget.TextView gTitleTv;
    public final android.widget.LinearLayout headerView;
    public final com.facebook.drawee.view.SimpleDraweeView imgHead;
    public final android.widget.LinearLayout line1;
    public final android.widget.LinearLayout llAccount;
    public final android.widget.LinearLayout llSeeting;
    public final android.widget.RelativeLayout rlCoin;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.facebook.drawee.view.SimpleDraweeView settingArrowIv;
    public final android.widget.TextView tvCoin;
    public final android.widget.TextView tvName;
    public final android.widget.TextView walletTv1;

    /**
     * Positional arguments, with five SimpleDraweeViews, five TextViews and four LinearLayouts.
     * Swapping two of one type in the call from bind still compiles and wires the wrong view, so
     * keep that call in this order.
     */
    public FragmentMineBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.LinearLayout headerView, com.facebook.drawee.view.SimpleDraweeView imgHead, android.widget.TextView tvName, android.widget.RelativeLayout rlCoin, android.widget.TextView walletTv1, android.widget.TextView tvCoin, com.facebook.drawee.view.SimpleDraweeView arrowIv, android.widget.LinearLayout llAccount, com.facebook.drawee.view.SimpleDraweeView accountArrowIv, android.widget.LinearLayout llSeeting, com.facebook.drawee.view.SimpleDraweeView settingArrowIv, android.widget.LinearLayout line1, android.widget.TextView gTitleTv, android.widget.TextView gTitleArrowTv, com.facebook.drawee.view.SimpleDraweeView gTitleArrowIv, androidx.recyclerview.widget.RecyclerView gRecyclerView) {
        this.root = root;
        this.headerView = headerView;
        this.imgHead = imgHead;
        this.tvName = tvName;
        this.rlCoin = rlCoin;
        this.walletTv1 = walletTv1;
        this.tvCoin = tvCoin;
        this.arrowIv = arrowIv;
        this.llAccount = llAccount;
        this.accountArrowIv = accountArrowIv;
        this.llSeeting = llSeeting;
        this.settingArrowIv = settingArrowIv;
        this.line1 = line1;
        this.gTitleTv = gTitleTv;
        this.gTitleArrowTv = gTitleArrowTv;
        this.gTitleArrowIv = gTitleArrowIv;
        this.gRecyclerView = gRecyclerView;
    }

    public static databinding.FragmentMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static databinding.FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root is returned, with parent still
        // giving layout params. Attaching is done by hand below.
        android.view.View view = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_mine in layout order; i names the first one missing.
     */
    public static databinding.FragmentMineBinding bind(android.view.View view) {
        // Set before each search, so after a break it holds the id of the view that came back
        // null.
        int i;
        missingId: {
            // All sixteen children are required. Dropping any of these ids from fragment_mine
            // makes bind throw rather than leave the field null.
            i = R.id.header_view;
            android.widget.LinearLayout headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (headerView == null) {
                break missingId;
            }
            i = R.id.imgHead;
            com.facebook.drawee.view.SimpleDraweeView imgHead = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imgHead == null) {
                break missingId;
            }
            i = R.id.tvName;
            android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvName == null) {
                break missingId;
            }
            i = R.id.rlCoin;
            android.widget.RelativeLayout rlCoin = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (rlCoin == null) {
                break missingId;
            }
            i = R.id.wallet_tv1;
            android.widget.TextView walletTv1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (walletTv1 == null) {
                break missingId;
            }
            i = R.id.tvCoin;
            android.widget.TextView tvCoin = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvCoin == null) {
                break missingId;
            }
            // The arrows are SimpleDraweeViews. findChildViewById is generic, so if the layout
            // declared one as another view type, this assignment would throw ClassCastException
            // instead of yielding null.
            i = R.id.arrow_iv;
            com.facebook.drawee.view.SimpleDraweeView arrowIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (arrowIv == null) {
                break missingId;
            }
            i = R.id.llAccount;
            android.widget.LinearLayout llAccount = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (llAccount == null) {
                break missingId;
            }
            i = R.id.account_arrow_iv;
            com.facebook.drawee.view.SimpleDraweeView accountArrowIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (accountArrowIv == null) {
                break missingId;
            }
            i = R.id.llSeeting;
            android.widget.LinearLayout llSeeting = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (llSeeting == null) {
                break missingId;
            }
            i = R.id.setting_arrow_iv;
            com.facebook.drawee.view.SimpleDraweeView settingArrowIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (settingArrowIv == null) {
                break missingId;
            }
            i = R.id.line1;
            android.widget.LinearLayout line1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (line1 == null) {
                break missingId;
            }
            i = R.id.g_title_tv;
            android.widget.TextView gTitleTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (gTitleTv == null) {
                break missingId;
            }
            i = R.id.g_title_arrow_tv;
            android.widget.TextView gTitleArrowTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (gTitleArrowTv == null) {
                break missingId;
            }
            i = R.id.g_title_arrow_iv;
            com.facebook.drawee.view.SimpleDraweeView gTitleArrowIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (gTitleArrowIv == null) {
                break missingId;
            }
            // The id is spelled g_RecyclerView with mixed case. The lookup goes by this exact
            // name.
            i = R.id.g_RecyclerView;
            androidx.recyclerview.widget.RecyclerView gRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (gRecyclerView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new databinding.FragmentMineBinding((androidx.constraintlayout.widget.ConstraintLayout) view, headerView, imgHead, tvName, rlCoin, walletTv1, tvCoin, arrowIv, llAccount, accountArrowIv, llSeeting, settingArrowIv, line1, gTitleTv, gTitleArrowTv, gTitleArrowIv, gRecyclerView);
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
