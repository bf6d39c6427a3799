package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the floating gift banner (view_gift_float).
 */
public final class ViewGiftFloatBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.LinearLayout giftNumViewLl;
    public final android.widget.LinearLayout giftfloatLl;
    public final android.widget.LinearLayout giftfloatRl;
    public final com.facebook.drawee.view.SimpleDraweeView gifticonImg;
    public final com.facebook.drawee.view.SimpleDraweeView headImg;
    public final android.widget.LinearLayout root;
    public final android.widget.TextView sendnameTv;
    public final android.widget.TextView txtSendtip;

    public ViewGiftFloatBinding(android.widget.LinearLayout root, android.widget.LinearLayout giftfloatLl, android.widget.LinearLayout giftfloatRl, com.facebook.drawee.view.SimpleDraweeView headImg, android.widget.TextView sendnameTv, android.widget.TextView txtSendtip, com.facebook.drawee.view.SimpleDraweeView gifticonImg, android.widget.LinearLayout giftNumViewLl) {
        this.root = root;
        this.giftfloatLl = giftfloatLl;
        this.giftfloatRl = giftfloatRl;
        this.headImg = headImg;
        this.sendnameTv = sendnameTv;
        this.txtSendtip = txtSendtip;
        this.gifticonImg = gifticonImg;
        this.giftNumViewLl = giftNumViewLl;
    }

    public static databinding.ViewGiftFloatBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The banner is inflated unattached, so bind() sees its own root. A true attachToParent needs
     * a non-null parent.
     */
    public static databinding.ViewGiftFloatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.view_gift_float, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of view_gift_float in layout order; i names the first one missing.
     */
    public static databinding.ViewGiftFloatBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.giftfloat_rl;
            // giftfloatRl is assigned to a LinearLayout, so another view type under giftfloat_rl
            // throws ClassCastException. Only a missing view reaches the error below.
            android.widget.LinearLayout giftfloatRl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftfloatRl == null) {
                break missingId;
            }
            i = R.id.head_img;
            com.facebook.drawee.view.SimpleDraweeView headImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (headImg == null) {
                break missingId;
            }
            i = R.id.sendname_tv;
            android.widget.TextView sendnameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (sendnameTv == null) {
                break missingId;
            }
            i = R.id.txt_sendtip;
            android.widget.TextView txtSendtip = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (txtSendtip == null) {
                break missingId;
            }
            i = R.id.gifticon_img;
            com.facebook.drawee.view.SimpleDraweeView gifticonImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (gifticonImg == null) {
                break missingId;
            }
            // gift_num_view_ll is checked last, so when it is missing the earlier views have all
            // been found.
            i = R.id.gift_num_view_ll;
            android.widget.LinearLayout giftNumViewLl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftNumViewLl == null) {
                break missingId;
            }
            // The root view is passed twice: giftfloatLl and root are always the same
            // LinearLayout, and giftfloatLl has no lookup of its own.
            return new databinding.ViewGiftFloatBinding((android.widget.LinearLayout) view, (android.widget.LinearLayout) view, giftfloatRl, headImg, sendnameTv, txtSendtip, gifticonImg, giftNumViewLl);
        }
        String resourceName = view.getResources().getResourceName(i);
        // i names the first id not found, in the order giftfloat_rl, head_img, sendname_tv,
        // txt_sendtip, gifticon_img, gift_num_view_ll.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The sender name.
     */
    public android.widget.TextView getNameText() {
        // Returns the same view as sendnameTv.
        return sendnameTv;
    }

    /**
     * The gift message.
     */
    public android.widget.TextView getMessageText() {
        return txtSendtip;
    }

    /**
     * The gift count digits row.
     */
    public android.widget.LinearLayout getNumberContainer() {
        // Returns the same LinearLayout as giftNumViewLl.
        return giftNumViewLl;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
