package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the first-charge offer dialog (dialog_frest_charge).
 */
public final class FirstChargeDialogBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.FrameLayout firstChargeConfirmContainer;
    public final android.widget.TextView firstChargePrice1;
    public final android.widget.TextView firstChargePrice2;
    public final android.widget.TextView firstChargeTimer;
    public final android.widget.ImageView frestChargeClose;
    public final android.widget.TextView frestChargeCost;
    public final android.widget.ImageView ic1;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Arguments are positional and four share TextView and two share ImageView. Swapping two in
     * the call from bind still compiles and wires the wrong view, so keep that call in this
     * parameter order.
     */
    public FirstChargeDialogBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView frestChargeClose, android.widget.ImageView ic1, android.widget.TextView frestChargeCost, android.widget.TextView firstChargePrice2, android.widget.TextView firstChargeTimer, android.widget.FrameLayout firstChargeConfirmContainer, android.widget.TextView firstChargePrice1) {
        this.root = root;
        this.frestChargeClose = frestChargeClose;
        this.ic1 = ic1;
        this.frestChargeCost = frestChargeCost;
        this.firstChargePrice2 = firstChargePrice2;
        this.firstChargeTimer = firstChargeTimer;
        this.firstChargeConfirmContainer = firstChargeConfirmContainer;
        this.firstChargePrice1 = firstChargePrice1;
    }

    public static databinding.FirstChargeDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static databinding.FirstChargeDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the layout's own root comes
        // back instead of parent, while parent still supplies layout params. The view is added by
        // hand below.
        android.view.View view = inflater.inflate(R.layout.dialog_frest_charge, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of dialog_frest_charge in layout order; i names the first one missing.
     */
    public static databinding.FirstChargeDialogBinding bind(android.view.View view) {
        // Each step sets i before its search, so after a break it names the view that was not
        // found.
        int i;
        missingId: {
            i = R.id.frest_charge_close;
            android.widget.ImageView frestChargeClose = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (frestChargeClose == null) {
                break missingId;
            }
            i = R.id.ic1;
            android.widget.ImageView ic1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (ic1 == null) {
                break missingId;
            }
            i = R.id.frest_charge_cost;
            android.widget.TextView frestChargeCost = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (frestChargeCost == null) {
                break missingId;
            }
            i = R.id.first_charge_price2;
            android.widget.TextView firstChargePrice2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (firstChargePrice2 == null) {
                break missingId;
            }
            i = R.id.first_charge_timer;
            android.widget.TextView firstChargeTimer = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (firstChargeTimer == null) {
                break missingId;
            }
            i = R.id.first_charge_confirm_container;
            android.widget.FrameLayout firstChargeConfirmContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (firstChargeConfirmContainer == null) {
                break missingId;
            }
            i = R.id.first_charge_price1;
            android.widget.TextView firstChargePrice1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (firstChargePrice1 == null) {
                break missingId;
            }
            // The inflated root must be a ConstraintLayout. Any other root type fails this cast
            // with a ClassCastException, after every child was found.
            return new databinding.FirstChargeDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) view, frestChargeClose, ic1, frestChargeCost, firstChargePrice2, firstChargeTimer, firstChargeConfirmContainer, firstChargePrice1);
        }
        // Reached only through a break. The message carries the full resource name of the first
        // missing id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The offer price (its tag holds the product id).
     */
    public android.widget.TextView getTvPrice() {
        return firstChargePrice1;
    }

    /**
     * The original price (its tag holds that product id).
     */
    public android.widget.TextView getTvSecondPrice() {
        return firstChargePrice2;
    }

    /**
     * The offer price view whose tag holds the product id to buy.
     */
    public android.widget.TextView getGoodsView() {
        // Returns the same view as getTvPrice, so a tag set through one is read through the other.
        return firstChargePrice1;
    }

    /**
     * The tip text under the name the purchase result code reads.
     */
    public android.widget.TextView getTipText() {
        // Backed by first_charge_timer, so text set through this accessor replaces what that view
        // shows.
        return firstChargeTimer;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
