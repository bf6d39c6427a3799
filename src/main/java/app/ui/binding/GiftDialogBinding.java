package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the gift panel (dialog_gift_board): gift pages, balance, counts and send button.
 */
public final class GiftDialogBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView balanceTv;
    public final android.widget.LinearLayout giftBottomRl;
    public final android.widget.TextView giftBtn;
    public final com.dranovio.chat.mvvm.widgets.IndicatorView indicatorView;
    public final app.ui.binding.RootBinding loadingView;
    public final com.google.android.material.button.MaterialButton mGiftQuantity;
    public final com.google.android.material.button.MaterialButtonToggleGroup materiaGroup;
    public final android.widget.LinearLayout rechargeLl;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Takes views that are already found and stores them as given, with no lookup or null check of
     * its own.
     */
    public GiftDialogBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.LinearLayout giftBottomRl, android.widget.LinearLayout rechargeLl, android.widget.TextView balanceTv, android.widget.TextView giftBtn, androidx.recyclerview.widget.RecyclerView recyclerView, com.dranovio.chat.mvvm.widgets.IndicatorView indicatorView, com.google.android.material.button.MaterialButtonToggleGroup materiaGroup, com.google.android.material.button.MaterialButton mGiftQuantity, app.ui.binding.RootBinding loadingView) {
        this.root = root;
        this.giftBottomRl = giftBottomRl;
        this.rechargeLl = rechargeLl;
        this.balanceTv = balanceTv;
        this.giftBtn = giftBtn;
        this.recyclerView = recyclerView;
        this.indicatorView = indicatorView;
        this.materiaGroup = materiaGroup;
        this.mGiftQuantity = mGiftQuantity;
        this.loadingView = loadingView;
    }

    public static app.ui.binding.GiftDialogBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the layout params on the XML root are not applied until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.GiftDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds afterwards, so binding is the same either way. When
        // attachToParent is true, parent must not be null.
        android.view.View view = inflater.inflate(R.layout.dialog_gift_board, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of dialog_gift_board in layout order; i names the first one missing.
     */
    public static app.ui.binding.GiftDialogBinding bind(android.view.View view) {
        int i;
        missingId: {
            // The id goes into i before each lookup so the exception after the block can name the
            // first view missing. For example, a layout without recharge_ll fails with that name.
            i = R.id.gift_bottom_rl;
            android.widget.LinearLayout giftBottomRl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftBottomRl == null) {
                break missingId;
            }
            i = R.id.recharge_ll;
            android.widget.LinearLayout rechargeLl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (rechargeLl == null) {
                break missingId;
            }
            i = R.id.balance_tv;
            android.widget.TextView balanceTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (balanceTv == null) {
                break missingId;
            }
            i = R.id.gift_btn;
            android.widget.TextView giftBtn = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftBtn == null) {
                break missingId;
            }
            i = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recyclerView == null) {
                break missingId;
            }
            i = R.id.indicator_view;
            com.dranovio.chat.mvvm.widgets.IndicatorView indicatorView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (indicatorView == null) {
                break missingId;
            }
            i = R.id.materia_group;
            com.google.android.material.button.MaterialButtonToggleGroup materiaGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (materiaGroup == null) {
                break missingId;
            }
            i = R.id.mGiftQuantity;
            com.google.android.material.button.MaterialButton mGiftQuantity = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (mGiftQuantity == null) {
                break missingId;
            }
            i = R.id.loading_view;
            // loading_view is an included layout, so it is found as a plain View and then wrapped
            // by RootBinding.bind.
            android.view.View loadingViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (loadingViewView == null) {
                break missingId;
            }
            app.ui.binding.RootBinding loadingView = app.ui.binding.RootBinding.bind(loadingViewView);
            // The cast requires the root of dialog_gift_board to be a ConstraintLayout. Any other
            // root throws ClassCastException here, after every id was found.
            return new app.ui.binding.GiftDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) view, giftBottomRl, rechargeLl, balanceTv, giftBtn, recyclerView, indicatorView, materiaGroup, mGiftQuantity, loadingView);
        }
        // Reached only through a break, so i always holds the id whose lookup returned null.
        String resourceName = view.getResources().getResourceName(i);
        // A layout without a required view ends in this exception, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The coin balance under the name the balance listeners read.
     */
    public android.widget.TextView getBalanceText() {
        // getBalanceText and getCoinText return the same balanceTv, so text set through either
        // name shows in one view.
        return balanceTv;
    }

    /**
     * The coin balance under the other name the gift code reads.
     */
    public android.widget.TextView getCoinText() {
        return balanceTv;
    }

    /**
     * The quantity buttons group under the name the quick-send code reads.
     */
    public com.google.android.material.button.MaterialButtonToggleGroup getFastSendGroup() {
        return materiaGroup;
    }

    /**
     * The custom quantity button.
     */
    public com.google.android.material.button.MaterialButton getCustomButton() {
        return mGiftQuantity;
    }

    /**
     * The gift page dots.
     */
    public com.dranovio.chat.mvvm.widgets.IndicatorView getPageIndicator() {
        return indicatorView;
    }

    /**
     * The recharge button under the name the recharge listener reads.
     */
    public android.widget.LinearLayout getBtnBuy() {
        return rechargeLl;
    }

    /**
     * The loading view under the name the gift code reads.
     */
    public app.ui.binding.RootBinding getLoading() {
        return loadingView;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
