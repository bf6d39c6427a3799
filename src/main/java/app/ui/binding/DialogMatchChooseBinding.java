package app.ui.binding;

/**
 * Holds the match type sheet (dialog_match_choose) as its dialog builds it: card and diamond
 * prices and the three type options (option1 both, option2 female, option3 male).
 */
public final class DialogMatchChooseBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.ImageView boCardIcon;
    public final android.widget.TextView boCardText;
    public final android.widget.ImageView feCardIcon;
    public final android.widget.TextView feCardText;
    public final android.widget.ImageView maDiamondIcon;
    public final android.widget.TextView maDiamondText;
    public final android.widget.ImageView option1;
    public final android.widget.ImageView option2;
    public final android.widget.ImageView option3;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleText;

    /**
     * Parameter order differs from field order: the three options come before maDiamondIcon and
     * maDiamondText. Callers must pass arguments in this order.
     */
    public DialogMatchChooseBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView boCardIcon, android.widget.TextView boCardText, android.widget.ImageView feCardIcon, android.widget.TextView feCardText, android.widget.ImageView option1, android.widget.ImageView option2, android.widget.ImageView option3, android.widget.ImageView maDiamondIcon, android.widget.TextView maDiamondText, android.widget.TextView titleText) {
        this.root = root;
        this.boCardIcon = boCardIcon;
        this.boCardText = boCardText;
        this.feCardIcon = feCardIcon;
        this.feCardText = feCardText;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.maDiamondIcon = maDiamondIcon;
        this.maDiamondText = maDiamondText;
        this.titleText = titleText;
    }

    /**
     * option1 under the name the click handlers read.
     */
    public android.widget.ImageView getOptionOne() {
        return option1;
    }

    /**
     * option2 under the name the click handlers read.
     */
    public android.widget.ImageView getOptionTwo() {
        return option2;
    }

    /**
     * option3 under the name the click handlers read.
     */
    public android.widget.ImageView getOptionThree() {
        return option3;
    }

    /**
     * option1 under the name the click handlers read.
     */
    public android.widget.ImageView getIvOption1() {
        // Returns the same view as getOptionOne. A view keeps one click listener, so a listener
        // set through either name replaces one set through the other.
        return option1;
    }

    /**
     * option2 under the name the click handlers read.
     */
    public android.widget.ImageView getIvOption2() {
        // Returns the same view as getOptionTwo, so listeners set through both names replace each
        // other.
        return option2;
    }

    /**
     * option3 (male) under the name the click handlers read.
     */
    public android.widget.ImageView getIvOptionMa() {
        // Returns the same view as getOptionThree.
        return option3;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
