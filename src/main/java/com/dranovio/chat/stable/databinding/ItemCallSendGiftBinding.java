package com.dranovio.chat.stable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranovio.chat.stable.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one list item (item_call_send_gift).
 */
public final class ItemCallSendGiftBinding implements ViewBinding {
    public final LinearLayout giftNumViewLl;
    public final ImageView giftNumxImg;
    public final SimpleDraweeView headIv;
    public final SimpleDraweeView imgGiftIcon;
    public final TextView nameTv;
    public final TextView recieveuserTv;
    public final LinearLayout root;
    public final TextView sendnameTv;

    /**
     * Seven children plus the root; bind supplies them in the same order it looks them up, and
     * none is null.
     */
    public ItemCallSendGiftBinding(LinearLayout root, SimpleDraweeView headIv, TextView nameTv, TextView sendnameTv, TextView recieveuserTv, SimpleDraweeView imgGiftIcon, ImageView giftNumxImg, LinearLayout giftNumViewLl) {
        this.root = root;
        this.headIv = headIv;
        this.nameTv = nameTv;
        this.sendnameTv = sendnameTv;
        this.recieveuserTv = recieveuserTv;
        this.imgGiftIcon = imgGiftIcon;
        this.giftNumxImg = giftNumxImg;
        this.giftNumViewLl = giftNumViewLl;
    }

    public static ItemCallSendGiftBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout attributes from the XML are not turned into
        // container layout params.
        return inflate(inflater, null, false);
    }

    public static ItemCallSendGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so inflate returns this item's root; passing parent still
        // supplies its layout params.
        View view = inflater.inflate(R.layout.item_call_send_gift, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_call_send_gift in layout order; i names the first one missing.
     */
    public static ItemCallSendGiftBinding bind(View view) {
        int i;
        // i is reassigned before each lookup, so the failure message names exactly the first
        // missing child.
        missingId: {
            i = R.id.head_iv;
            SimpleDraweeView headIv = ViewBindings.findChildViewById(view, i);
            if (headIv == null) {
                break missingId;
            }
            i = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.sendname_tv;
            TextView sendnameTv = ViewBindings.findChildViewById(view, i);
            if (sendnameTv == null) {
                break missingId;
            }
            i = R.id.recieveuser_tv;
            TextView recieveuserTv = ViewBindings.findChildViewById(view, i);
            if (recieveuserTv == null) {
                break missingId;
            }
            i = R.id.img_gift_icon;
            SimpleDraweeView imgGiftIcon = ViewBindings.findChildViewById(view, i);
            if (imgGiftIcon == null) {
                break missingId;
            }
            i = R.id.gift_numx_img;
            ImageView giftNumxImg = ViewBindings.findChildViewById(view, i);
            if (giftNumxImg == null) {
                break missingId;
            }
            i = R.id.gift_num_view_ll;
            LinearLayout giftNumViewLl = ViewBindings.findChildViewById(view, i);
            if (giftNumViewLl == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new ItemCallSendGiftBinding((LinearLayout) view, headIv, nameTv, sendnameTv, recieveuserTv, imgGiftIcon, giftNumxImg, giftNumViewLl);
        }
        String resourceName = view.getResources().getResourceName(i);
        // A layout without any of the seven ids fails here in bind rather than leaving a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
