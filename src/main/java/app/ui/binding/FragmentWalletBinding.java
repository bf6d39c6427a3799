package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the wallet page (fragment_wallet): balance, goods list and first-charge offer.
 */
public final class FragmentWalletBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView diamondTv;
    public final android.widget.FrameLayout flBack;
    public final android.widget.LinearLayout headerView;
    public final com.facebook.drawee.view.SimpleDraweeView imgBack;
    public final app.ui.binding.RootBinding loadingView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    public final android.widget.RelativeLayout topView;
    public final android.widget.TextView tvTopTitle;
    public final android.widget.TextView walletCurrentPrice;
    public final android.widget.LinearLayout walletFirstContainer;
    public final android.widget.TextView walletGold;
    public final android.widget.TextView walletOriginalPrice;
    public final android.widget.LinearLayout walletTimer;
    public final android.widget.TextView walletTv1;

    /**
     * Parameter order follows the layout: title bar, header and offer views, then the list and
     * loading_view. This differs from the field order. Callers must pass arguments in this order.
     */
    public FragmentWalletBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.RelativeLayout topView, android.widget.FrameLayout flBack, com.facebook.drawee.view.SimpleDraweeView imgBack, android.widget.TextView tvTopTitle, android.widget.LinearLayout headerView, android.widget.TextView diamondTv, android.widget.LinearLayout walletTimer, android.widget.TextView walletTv1, android.widget.LinearLayout walletFirstContainer, android.widget.TextView walletGold, android.widget.TextView walletOriginalPrice, android.widget.TextView walletCurrentPrice, com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout, androidx.recyclerview.widget.RecyclerView recyclerView, app.ui.binding.RootBinding loadingView) {
        this.root = root;
        this.topView = topView;
        this.flBack = flBack;
        this.imgBack = imgBack;
        this.tvTopTitle = tvTopTitle;
        this.headerView = headerView;
        this.diamondTv = diamondTv;
        this.walletTimer = walletTimer;
        this.walletTv1 = walletTv1;
        this.walletFirstContainer = walletFirstContainer;
        this.walletGold = walletGold;
        this.walletOriginalPrice = walletOriginalPrice;
        this.walletCurrentPrice = walletCurrentPrice;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    public static app.ui.binding.FragmentWalletBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.FragmentWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // imgBack is a Fresco SimpleDraweeView, so Fresco must be initialized before this
        // inflates. A null parent with attachToParent true throws.
        android.view.View view = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_wallet in layout order; i names the first one missing.
     */
    public static app.ui.binding.FragmentWalletBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i is set before each lookup. After a break it names the first missing view, and no
            // later view is searched.
            i = R.id.topView;
            android.widget.RelativeLayout topView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topView == null) {
                break missingId;
            }
            i = R.id.flBack;
            android.widget.FrameLayout flBack = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (flBack == null) {
                break missingId;
            }
            i = R.id.imgBack;
            com.facebook.drawee.view.SimpleDraweeView imgBack = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imgBack == null) {
                break missingId;
            }
            i = R.id.tvTopTitle;
            android.widget.TextView tvTopTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvTopTitle == null) {
                break missingId;
            }
            i = R.id.header_view;
            android.widget.LinearLayout headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (headerView == null) {
                break missingId;
            }
            i = R.id.diamond_tv;
            android.widget.TextView diamondTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (diamondTv == null) {
                break missingId;
            }
            i = R.id.wallet_timer;
            android.widget.LinearLayout walletTimer = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (walletTimer == null) {
                break missingId;
            }
            i = R.id.wallet_tv1;
            android.widget.TextView walletTv1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (walletTv1 == null) {
                break missingId;
            }
            i = R.id.wallet_first_container;
            android.widget.LinearLayout walletFirstContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (walletFirstContainer == null) {
                break missingId;
            }
            i = R.id.wallet_gold;
            android.widget.TextView walletGold = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (walletGold == null) {
                break missingId;
            }
            i = R.id.wallet_original_price;
            android.widget.TextView walletOriginalPrice = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (walletOriginalPrice == null) {
                break missingId;
            }
            i = R.id.wallet_current_price;
            android.widget.TextView walletCurrentPrice = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (walletCurrentPrice == null) {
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
            i = R.id.loading_view;
            // loading_view is an included layout found as a plain View. RootBinding.bind then
            // finds the views inside it.
            android.view.View loadingViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (loadingViewView == null) {
                break missingId;
            }
            app.ui.binding.RootBinding loadingView = app.ui.binding.RootBinding.bind(loadingViewView);
            // The cast assumes fragment_wallet's root is a ConstraintLayout; any other type throws
            // ClassCastException.
            return new app.ui.binding.FragmentWalletBinding((androidx.constraintlayout.widget.ConstraintLayout) view, topView, flBack, imgBack, tvTopTitle, headerView, diamondTv, walletTimer, walletTv1, walletFirstContainer, walletGold, walletOriginalPrice, walletCurrentPrice, smartLayout, recyclerView, loadingView);
        }
        // Reached only by a break. The NullPointerException carries the missing id's resource
        // name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The first-charge offer row.
     */
    public android.widget.LinearLayout getOfferLayout() {
        // Same object as walletFirstContainer. Showing or hiding it through either name affects
        // the one row.
        return walletFirstContainer;
    }

    /**
     * The offer price (its tag holds the product id).
     */
    public android.widget.TextView getOfferPriceTv() {
        // getOfferPriceTv and getPayButton return the same TextView. Text, tag and click listener
        // set through one are seen through the other. A second setOnClickListener replaces the
        // first.
        return walletCurrentPrice;
    }

    /**
     * The offer price button (its tag holds the product id to buy).
     */
    public android.widget.TextView getPayButton() {
        // Same view as getOfferPriceTv, so the product id in its tag is shared by both names.
        return walletCurrentPrice;
    }

    /**
     * The offer coins text.
     */
    public android.widget.TextView getOfferCoinsTv() {
        // Same object as walletGold.
        return walletGold;
    }

    /**
     * The offer's original price.
     */
    public android.widget.TextView getOriginalPriceTv() {
        return walletOriginalPrice;
    }

    /**
     * The tip row.
     */
    public android.widget.LinearLayout getTipLayout() {
        // Same object as walletTimer.
        return walletTimer;
    }

    /**
     * The tip text.
     */
    public android.widget.TextView getTipText() {
        // Same object as walletTv1.
        return walletTv1;
    }

    /**
     * The refresh layout under the other name the wallet code reads.
     */
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getRefreshLayout() {
        // Same view as smartLayout. Refresh listeners set through either name replace each other.
        return smartLayout;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
