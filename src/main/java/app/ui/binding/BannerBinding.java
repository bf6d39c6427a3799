/*
 * Wraps a relative-layout root, an image and three text views that the caller supplies, and hands
 * them back through getters named after the dialog's ids. The fields are loosely typed, with the
 * root as ViewGroup and the image as ImageView, and getRoot() picks the root's cast from variant.
 */
package app.ui.binding;

public final class BannerBinding implements androidx.viewbinding.ViewBinding {
    // Selects how the root is typed in getRoot().
    public final int variant;
    public final android.widget.ImageView btn;
    public final android.view.ViewGroup root;
    public final android.widget.TextView title;
    public final android.widget.TextView tvDesc0;
    public final android.widget.TextView tvDesc1;

    /**
     * This is the only constructor, so variant is always 0 and getRoot() always takes its first
     * case. The drawee image is stored in the plain ImageView field btn.
     */
    public BannerBinding(android.widget.RelativeLayout root, com.facebook.drawee.view.SimpleDraweeView btn, android.widget.TextView title, android.widget.TextView tvDesc0, android.widget.TextView tvDesc1) {
        variant = 0;
        this.root = root;
        this.btn = btn;
        this.title = title;
        this.tvDesc0 = tvDesc0;
        this.tvDesc1 = tvDesc1;
    }

    /**
     * The logo image (dialog_ww_iv1).
     */
    public android.widget.ImageView getDialogWwIv1() {
        return btn;
    }

    /**
     * The title (dialog_ww_tv1).
     */
    public android.widget.TextView getTitleText() {
        return title;
    }

    /**
     * The subtitle (dialog_ww_tv2).
     */
    public android.widget.TextView getSubtitleText() {
        return tvDesc0;
    }

    /**
     * The detail text (dialog_ww_tv3).
     */
    public android.widget.TextView getDetailText() {
        return tvDesc1;
    }

    @Override
    public final android.view.View getRoot() {
        switch(variant) {
            case 0: {
                return (android.widget.RelativeLayout) root;
            }
            default: {
                return (androidx.constraintlayout.widget.ConstraintLayout) root;
            }
        }
    }
}
