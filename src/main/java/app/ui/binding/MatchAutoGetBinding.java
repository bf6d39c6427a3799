package app.ui.binding;

/**
 * Holds the automatic reward dialog (dialog_match_get_auto) as its dialog builds it: get text and top text.
 */
public final class MatchAutoGetBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView getTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.dranovio.chat.mvvm.widgets.StrokeTextView topTextView;

    /**
     * There is no inflate or bind here, so the caller finds these views and passes them; nothing
     * checks them for null.
     */
    public MatchAutoGetBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView getTextView, com.dranovio.chat.mvvm.widgets.StrokeTextView topTextView) {
        this.root = root;
        this.getTextView = getTextView;
        this.topTextView = topTextView;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
