/*
 * Holds a ConstraintLayout root and two text views supplied by the caller, exposed through getters
 * named for the dialog.
 */
package app.ui.binding;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final android.view.View myselfHead;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView tvHeader;

    /**
     * variant is fixed at 0. myselfHead receives a TextView but is declared a plain View, so
     * getDividerView() returns it untyped.
     */
    public HeaderBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView tvHeader, android.widget.TextView myselfHead) {
        variant = 0;
        this.root = root;
        this.tvHeader = tvHeader;
        this.myselfHead = myselfHead;
    }

    /**
     * The cancel item under the name the dialog reads.
     */
    public android.widget.TextView getTitleText() {
        return tvHeader;
    }

    /**
     * The delete item under the name the dialog reads.
     */
    public android.view.View getDividerView() {
        return myselfHead;
    }

    @Override
    public final android.view.View getRoot() {
        switch(variant) {
            default: {
                return root;
            }
        }
    }
}
