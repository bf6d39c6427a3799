/*
 * Binds a user row. bind() checks imgCall, imgCountry, imgHead, onLineView and tvUserName in
 * nested order and throws naming the first one missing. Otherwise it stores them in public fields,
 * two of them under other names, and the getters give each view the name the adapters read.
 */
package app.ui.binding;

import com.dranovio.chat.stable.R;

public final class UserItemBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView countryInco;
    public final android.widget.ImageView give;
    public final com.facebook.drawee.view.SimpleDraweeView imgHead;
    public final com.dranovio.chat.mvvm.widgets.OnLineStatusView onLineView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView tvUserName;

    public UserItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView give, com.facebook.drawee.view.SimpleDraweeView countryInco, com.facebook.drawee.view.SimpleDraweeView imgHead, com.dranovio.chat.mvvm.widgets.OnLineStatusView onLineView, android.widget.TextView tvUserName) {
        this.root = root;
        this.give = give;
        this.countryInco = countryInco;
        this.imgHead = imgHead;
        this.onLineView = onLineView;
        this.tvUserName = tvUserName;
    }

    public static app.ui.binding.UserItemBinding bind(android.view.View view) {
        // i holds the id being searched, so the message names the view where the chain stopped.
        int i = R.id.imgCall;
        // imgCall is stored in give, and imgCountry below in countryInco.
        android.widget.ImageView give = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgCall);
        if (give != null) {
            i = R.id.imgCountry;
            com.facebook.drawee.view.SimpleDraweeView countryInco = (com.facebook.drawee.view.SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgCountry);
            if (countryInco != null) {
                i = R.id.imgHead;
                com.facebook.drawee.view.SimpleDraweeView imgHead = (com.facebook.drawee.view.SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgHead);
                if (imgHead != null) {
                    i = R.id.onLineView;
                    // The explicit cast means a view of another class at onLineView fails with
                    // ClassCastException rather than the missing-view message.
                    com.dranovio.chat.mvvm.widgets.OnLineStatusView onLineView = (com.dranovio.chat.mvvm.widgets.OnLineStatusView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.onLineView);
                    if (onLineView != null) {
                        // The root is cast before the last lookup, so a root that is not a
                        // ConstraintLayout throws ClassCastException even when tvUserName is also
                        // missing.
                        androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) view;
                        i = R.id.tvUserName;
                        android.widget.TextView tvUserName = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvUserName);
                        if (tvUserName != null) {
                            return new app.ui.binding.UserItemBinding(root, give, countryInco, imgHead, onLineView, tvUserName);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returns null; getResourceName gives the id in
        // package:type/name form.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The name under the name the adapters read.
     */
    public android.widget.TextView getNameText() {
        return tvUserName;
    }

    /**
     * The online status under the name the adapters read.
     */
    public com.dranovio.chat.mvvm.widgets.OnLineStatusView getOnlineStatus() {
        return onLineView;
    }

    /**
     * The avatar under the name the adapters read.
     */
    public com.facebook.drawee.view.SimpleDraweeView getHeadImage() {
        return imgHead;
    }

    /**
     * The country flag under the name the adapters read.
     */
    public com.facebook.drawee.view.SimpleDraweeView getImgCountry() {
        return countryInco;
    }

    /**
     * The call button under the name the adapters read.
     */
    public android.widget.ImageView getCallIcon() {
        // give holds the imgCall view.
        return give;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
