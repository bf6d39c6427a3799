/*
 * Inflates and binds fragment_g_tsk. bind() first binds the included title bar through
 * TitleBarBinding.bind, then finds the header views and the task list, throwing with the name of
 * the first missing id. The constructor stores them under field names unrelated to their ids, some
 * only as View or Object. Each getter casts one back to the type bind() found.
 */
package app.ui.binding;

import com.dranovio.chat.stable.R;

public final class PanelBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Always 0, set by the only constructor; getRoot() ignores it.
     */
    public final int variant;
    public final android.view.View actions;
    public final androidx.constraintlayout.widget.ConstraintLayout inner;
    public final android.widget.ImageView leftIcon;
    public final android.view.View vedio;
    public final android.widget.TextView voiceCallTitle;
    public final android.view.View voiceCall;
    public final android.widget.TextView voiceHint;
    /**
     * Typed Object; it holds the TitleBarBinding from bind(), which getTopView() casts back.
     */
    public final Object withBar;

    /**
     * bind() passes the views in the order g_tsk_recyclerview, top_coun_iv, top_dia_iv,
     * top_dia_re_iv, top_dia_tv, top_head_iv, top_name_tv, topView. The avatar parameter
     * (top_coun_iv) is not stored, so no getter returns it.
     */
    public PanelBinding(androidx.constraintlayout.widget.ConstraintLayout inner, androidx.recyclerview.widget.RecyclerView actions, com.facebook.drawee.view.SimpleDraweeView avatar, android.widget.ImageView leftIcon, android.widget.ImageView vedio, android.widget.TextView voiceCallTitle, com.facebook.drawee.view.SimpleDraweeView voiceCall, android.widget.TextView voiceHint, app.ui.binding.TitleBarBinding withBar) {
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

    public static app.ui.binding.PanelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.PanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind() receives the layout root; parent only lends layout params,
        // and attaching is done by hand.
        android.view.View view = inflater.inflate(R.layout.fragment_g_tsk, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds fragment_g_tsk: the title bar, the user header (avatar, name, country, coins) and the task list.
     */
    public static app.ui.binding.PanelBinding bind(android.view.View view) {
        int i;
        missingId: {
            // topView is an included layout: it is found as a plain View, then
            // TitleBarBinding.bind checks its own four ids. If one is missing, that bind throws
            // with its name before any header view here is looked up.
            i = R.id.topView;
            android.view.View topViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topViewView == null) {
                break missingId;
            }
            app.ui.binding.TitleBarBinding topView = app.ui.binding.TitleBarBinding.bind(topViewView);
            i = R.id.top_head_iv;
            com.facebook.drawee.view.SimpleDraweeView topHeadIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topHeadIv == null) {
                break missingId;
            }
            i = R.id.top_name_tv;
            android.widget.TextView topNameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topNameTv == null) {
                break missingId;
            }
            // top_coun_iv must exist for bind() to succeed even though the binding does not keep
            // it.
            i = R.id.top_coun_iv;
            com.facebook.drawee.view.SimpleDraweeView topCounIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topCounIv == null) {
                break missingId;
            }
            i = R.id.top_dia_iv;
            android.widget.ImageView topDiaIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topDiaIv == null) {
                break missingId;
            }
            i = R.id.top_dia_tv;
            android.widget.TextView topDiaTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topDiaTv == null) {
                break missingId;
            }
            i = R.id.top_dia_re_iv;
            android.widget.ImageView topDiaReIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topDiaReIv == null) {
                break missingId;
            }
            i = R.id.g_tsk_recyclerview;
            androidx.recyclerview.widget.RecyclerView gTskRecyclerview = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (gTskRecyclerview == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout. By position, top_dia_re_iv lands in vedio,
            // top_dia_tv in voiceCallTitle, top_head_iv in voiceCall and top_name_tv in voiceHint.
            return new app.ui.binding.PanelBinding((androidx.constraintlayout.widget.ConstraintLayout) view, gTskRecyclerview, topCounIv, topDiaIv, topDiaReIv, topDiaTv, topHeadIv, topNameTv, topView);
        }
        // Names only the first missing id; later ids were not checked.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The title bar.
     */
    public app.ui.binding.TitleBarBinding getTopView() {
        // Cannot fail, because the constructor only accepts a TitleBarBinding for withBar.
        return (app.ui.binding.TitleBarBinding) withBar;
    }

    /**
     * The user avatar.
     */
    public com.facebook.drawee.view.SimpleDraweeView getTopHeadIv() {
        // voiceCall holds top_head_iv; the constructor takes a drawee view here, so the cast
        // holds.
        return (com.facebook.drawee.view.SimpleDraweeView) voiceCall;
    }

    /**
     * The user name.
     */
    public android.widget.TextView getTopNameTv() {
        // voiceHint holds top_name_tv.
        return voiceHint;
    }

    /**
     * The coin balance.
     */
    public android.widget.TextView getTopDiaTv() {
        // voiceCallTitle holds top_dia_tv.
        return voiceCallTitle;
    }

    /**
     * The coin icon.
     */
    public android.widget.ImageView getTopDiaIv() {
        // leftIcon holds top_dia_iv.
        return leftIcon;
    }

    /**
     * The recharge icon.
     */
    public android.widget.ImageView getTopDiaReIv() {
        // vedio holds top_dia_re_iv; the constructor takes an ImageView for it, so the cast holds.
        return (android.widget.ImageView) vedio;
    }

    /**
     * The task list.
     */
    public androidx.recyclerview.widget.RecyclerView getGTskRecyclerview() {
        // actions holds g_tsk_recyclerview; the constructor only accepts a RecyclerView there.
        return (androidx.recyclerview.widget.RecyclerView) actions;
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
