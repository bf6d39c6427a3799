package app.ui.binding;

/**
 * Holds the chat sheet (dialog_ms_ms) as its dialog builds it: chat container, close icon, name and right icon.
 */
public final class SheetBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.FrameLayout chatContainer;
    public final android.widget.ImageView closeIv;
    public final android.widget.TextView nameTv;
    public final android.widget.ImageView rightIv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The caller passes these views in this order; closeIv and rightIv share a type, so swapping
     * them still compiles.
     */
    public SheetBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.FrameLayout chatContainer, android.widget.ImageView closeIv, android.widget.TextView nameTv, android.widget.ImageView rightIv) {
        this.root = root;
        this.chatContainer = chatContainer;
        this.closeIv = closeIv;
        this.nameTv = nameTv;
        this.rightIv = rightIv;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
