package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_call_send_gift).
 */
public final class ItemCallSendGiftBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.LinearLayout giftNumViewLl;
    public final android.widget.ImageView giftNumxImg;
    public final com.facebook.drawee.view.SimpleDraweeView headIv;
    public final com.facebook.drawee.view.SimpleDraweeView imgGiftIcon;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView recieveuserTv;
    public final android.widget.LinearLayout root;
    public final android.widget.TextView sendnameTv;

    public ItemCallSendGiftBinding(android.widget.LinearLayout root, com.facebook.drawee.view.SimpleDraweeView headIv, android.widget.TextView nameTv, android.widget.TextView sendnameTv, android.widget.TextView recieveuserTv, com.facebook.drawee.view.SimpleDraweeView imgGiftIcon, android.widget.ImageView giftNumxImg, android.widget.LinearLayout giftNumViewLl) {
        this.root = root;
        this.headIv = headIv;
        this.nameTv = nameTv;
        this.sendnameTv = sendnameTv;
        this.recieveuserTv = recieveuserTv;
        this.imgGiftIcon = imgGiftIcon;
        this.giftNumxImg = giftNumxImg;
        this.giftNumViewLl = giftNumViewLl;
    }

    public static com.dranovio.chat.stable.databinding.ItemCallSendGiftBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemCallSendGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_call_send_gift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_call_send_gift in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemCallSendGiftBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.head_iv;
            com.facebook.drawee.view.SimpleDraweeView headIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (headIv == null) {
                break missingId;
            }
            i = R.id.name_tv;
            android.widget.TextView nameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.sendname_tv;
            android.widget.TextView sendnameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (sendnameTv == null) {
                break missingId;
            }
            i = R.id.recieveuser_tv;
            android.widget.TextView recieveuserTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recieveuserTv == null) {
                break missingId;
            }
            i = R.id.img_gift_icon;
            com.facebook.drawee.view.SimpleDraweeView imgGiftIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imgGiftIcon == null) {
                break missingId;
            }
            i = R.id.gift_numx_img;
            android.widget.ImageView giftNumxImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftNumxImg == null) {
                break missingId;
            }
            i = R.id.gift_num_view_ll;
            android.widget.LinearLayout giftNumViewLl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftNumViewLl == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemCallSendGiftBinding((android.widget.LinearLayout) view, headIv, nameTv, sendnameTv, recieveuserTv, imgGiftIcon, giftNumxImg, giftNumViewLl);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
