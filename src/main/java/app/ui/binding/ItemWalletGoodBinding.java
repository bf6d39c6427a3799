package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds one wallet goods cell (item_wallet_good).
 */
public final class ItemWalletGoodBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView buypriceTv;
    public final android.widget.ImageView diamondImg;
    public final android.widget.TextView diamondTv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemWalletGoodBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView diamondImg, android.widget.TextView diamondTv, android.widget.TextView buypriceTv) {
        this.root = root;
        this.diamondImg = diamondImg;
        this.diamondTv = diamondTv;
        this.buypriceTv = buypriceTv;
    }

    public static app.ui.binding.ItemWalletGoodBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.ItemWalletGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards. When attachToParent is true, parent must not be
        // null.
        android.view.View view = inflater.inflate(R.layout.item_wallet_good, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_wallet_good in layout order; i names the first one missing.
     */
    public static app.ui.binding.ItemWalletGoodBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i is set before each lookup so the message names the first missing of diamond_img,
            // diamond_tv and buyprice_tv, in that order.
            i = R.id.diamond_img;
            android.widget.ImageView diamondImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (diamondImg == null) {
                break missingId;
            }
            i = R.id.diamond_tv;
            android.widget.TextView diamondTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (diamondTv == null) {
                break missingId;
            }
            i = R.id.buyprice_tv;
            android.widget.TextView buypriceTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (buypriceTv == null) {
                break missingId;
            }
            // The root of item_wallet_good must be a ConstraintLayout or this cast throws.
            return new app.ui.binding.ItemWalletGoodBinding((androidx.constraintlayout.widget.ConstraintLayout) view, diamondImg, diamondTv, buypriceTv);
        }
        // Only reached through a break, with i holding the id that was not found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
