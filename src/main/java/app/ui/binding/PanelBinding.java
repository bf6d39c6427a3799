package app.ui.binding;

/**
 * Holds a panel whose root is the inner ConstraintLayout; the avatar parameter is accepted but not
 * kept.
 */
public final class PanelBinding implements u1.ViewBindingHolder {
    public final int variant;
    public final android.view.View actions;
    public final androidx.constraintlayout.widget.ConstraintLayout inner;
    public final android.widget.ImageView leftIcon;
    public final android.view.View vedio;
    public final android.widget.TextView voiceCallTitle;
    public final android.view.View voiceCall;
    public final android.widget.TextView voiceHint;
    public final Object withBar;

    /**
     * Narrower types such as RecyclerView and TitleBarBinding are stored in the wider fields View
     * and Object, so users must cast them back to reach their specific members.
     */
    public PanelBinding(androidx.constraintlayout.widget.ConstraintLayout inner, androidx.recyclerview.widget.RecyclerView actions, com.facebook.drawee.view.SimpleDraweeView avatar, android.widget.ImageView leftIcon, android.widget.ImageView vedio, android.widget.TextView voiceCallTitle, com.facebook.drawee.view.SimpleDraweeView voiceCall, android.widget.TextView voiceHint, app.ui.binding.TitleBarBinding withBar) {
        // Fixed at 0; getRoot() returns inner for any value.
        variant = 0;
        this.inner = inner;
        this.actions = actions;
        this.leftIcon = leftIcon;
        this.vedio = vedio;
        this.voiceCallTitle = voiceCallTitle;
        this.voiceCall = voiceCall;
        this.voiceHint = voiceHint;
        this.withBar = withBar;
    }

    @Override
    public final android.view.View getRoot() {
        switch(variant) {
            default: {
                return inner;
            }
        }
    }
}
