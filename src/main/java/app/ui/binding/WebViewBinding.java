package app.ui.binding;

/**
 * Holds the web page (fragment_common_webview) as its fragment builds it: back button, progress, title and web view.
 */
public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.FrameLayout flBack;
    public final com.facebook.drawee.view.SimpleDraweeView imgBack;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView tvTopTitle;
    public final android.webkit.WebView webview;

    /**
     * The root is a RelativeLayout, so code that treats every binding root as a ConstraintLayout
     * must not cast this one.
     */
    public WebViewBinding(android.widget.RelativeLayout root, android.widget.FrameLayout flBack, com.facebook.drawee.view.SimpleDraweeView imgBack, android.widget.ProgressBar progressBar, android.widget.TextView tvTopTitle, android.webkit.WebView webview) {
        this.root = root;
        this.flBack = flBack;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.tvTopTitle = tvTopTitle;
        this.webview = webview;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
