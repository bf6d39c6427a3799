package app.ui.binding;

/**
 * Holds the reward card dialog (dialog_match_get) as its dialog builds it: close icon, get button and card count.
 */
public final class MatchGetBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.ImageView closeIcon;
    public final android.widget.TextView getButton;
    public final android.widget.TextView numText;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The caller supplies all four views; none is checked for null, so a missing one fails only
     * when it is used.
     */
    public MatchGetBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView closeIcon, android.widget.TextView getButton, android.widget.TextView numText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.getButton = getButton;
        this.numText = numText;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
