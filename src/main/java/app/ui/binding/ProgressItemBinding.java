/*
 * Holds the views of a row rooted in a RelativeLayout, all supplied by the caller and read through
 * public final fields; getRoot() returns rlRoot.
 */
package app.ui.binding;

public final class ProgressItemBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView headImg;
    public final android.widget.ImageView ivAlert;
    public final com.facebook.drawee.view.SimpleDraweeView ivMessage;
    public final android.widget.TextView messageName;
    public final com.dranovio.chat.mvvm.widgets.ProgressBarView progressBar;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvExt;
    public final android.widget.TextView tvMessageCount;
    public final android.view.View view;

    /**
     * Each argument goes into the field of the same name except readStatus, which is accepted but
     * not stored, so the binding offers no access to that text view.
     */
    public ProgressItemBinding(android.widget.RelativeLayout rlRoot, com.facebook.drawee.view.SimpleDraweeView headImg, android.widget.ImageView ivAlert, com.facebook.drawee.view.SimpleDraweeView ivMessage, android.widget.TextView messageName, com.dranovio.chat.mvvm.widgets.ProgressBarView progressBar, android.widget.TextView readStatus, android.widget.TextView tvDesc, android.widget.TextView tvExt, android.widget.TextView tvMessageCount, android.view.View view) {
        this.rlRoot = rlRoot;
        this.headImg = headImg;
        this.ivAlert = ivAlert;
        this.ivMessage = ivMessage;
        this.messageName = messageName;
        this.progressBar = progressBar;
        this.tvDesc = tvDesc;
        this.tvExt = tvExt;
        this.tvMessageCount = tvMessageCount;
        this.view = view;
    }

    @Override
    public final android.view.View getRoot() {
        return rlRoot;
    }
}
