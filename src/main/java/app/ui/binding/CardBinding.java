/*
 * Holds a constraint-layout root and four views supplied by the caller; getRoot() returns the root
 * for every variant.
 */
package app.ui.binding;

public final class CardBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final android.widget.TextView circle;
    public final android.view.View icon;
    public final android.view.View idImageView;
    public final android.widget.TextView label;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The view parameter is not kept, and variant is always 0. icon and idImageView receive
     * TextViews but are declared as plain View fields.
     */
    public CardBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView label, android.widget.TextView circle, android.view.View view, android.widget.TextView icon, android.widget.TextView idImageView) {
        variant = 0;
        this.root = root;
        this.label = label;
        this.circle = circle;
        this.icon = icon;
        this.idImageView = idImageView;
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
