package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_gift_view).
 */
public final class ItemGiftViewBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView giftIcon;
    public final android.widget.TextView nameTv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView showpriceTv;

    public ItemGiftViewBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.facebook.drawee.view.SimpleDraweeView giftIcon, android.widget.TextView nameTv, android.widget.TextView showpriceTv) {
        this.root = root;
        this.giftIcon = giftIcon;
        this.nameTv = nameTv;
        this.showpriceTv = showpriceTv;
    }

    public static com.dranovio.chat.stable.databinding.ItemGiftViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemGiftViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_gift_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_gift_view in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemGiftViewBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.gift_icon;
            com.facebook.drawee.view.SimpleDraweeView giftIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftIcon == null) {
                break missingId;
            }
            i = R.id.name_tv;
            android.widget.TextView nameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.showprice_tv;
            android.widget.TextView showpriceTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (showpriceTv == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemGiftViewBinding((androidx.constraintlayout.widget.ConstraintLayout) view, giftIcon, nameTv, showpriceTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
