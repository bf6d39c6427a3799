package binding;

/**
 * Holds the settings page (fragment_setting) as its fragment builds it: the rows, the loading view and the title bar.
 */
public final class SettingBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView blackIv;
    public final android.widget.TextView blackTv;
    public final com.facebook.drawee.view.SimpleDraweeView delcountIv;
    public final android.widget.TextView delcountTv;
    public final app.ui.binding.RootBinding loadingView;
    public final com.facebook.drawee.view.SimpleDraweeView privacyIv;
    public final android.widget.TextView privacyTv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.facebook.drawee.view.SimpleDraweeView signoutIv;
    public final android.widget.TextView signoutTv;
    public final com.facebook.drawee.view.SimpleDraweeView termsIv;
    public final android.widget.TextView termsusTv;
    public final app.ui.binding.TitleBarBinding topView;

    /**
     * Arguments after root follow the fields' alphabetical order, not the screen order. Icons and
     * texts share types in pairs, so a misordered call still compiles and shows the wrong rows.
     */
    public SettingBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.facebook.drawee.view.SimpleDraweeView blackIv, android.widget.TextView blackTv, com.facebook.drawee.view.SimpleDraweeView delcountIv, android.widget.TextView delcountTv, app.ui.binding.RootBinding loadingView, com.facebook.drawee.view.SimpleDraweeView privacyIv, android.widget.TextView privacyTv, com.facebook.drawee.view.SimpleDraweeView signoutIv, android.widget.TextView signoutTv, com.facebook.drawee.view.SimpleDraweeView termsIv, android.widget.TextView termsusTv, app.ui.binding.TitleBarBinding topView) {
        this.root = root;
        this.blackIv = blackIv;
        this.blackTv = blackTv;
        this.delcountIv = delcountIv;
        this.delcountTv = delcountTv;
        this.loadingView = loadingView;
        this.privacyIv = privacyIv;
        this.privacyTv = privacyTv;
        this.signoutIv = signoutIv;
        this.signoutTv = signoutTv;
        this.termsIv = termsIv;
        this.termsusTv = termsusTv;
        this.topView = topView;
    }

    /**
     * The loading view under the name the settings code reads.
     */
    public app.ui.binding.RootBinding getLoading() {
        // Returns the same object as the loadingView field.
        return loadingView;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
