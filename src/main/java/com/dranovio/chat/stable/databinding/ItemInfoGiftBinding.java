package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_info_gift).
 */
public final class ItemInfoGiftBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView itemIv;
    public final android.widget.TextView itemTv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemInfoGiftBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.facebook.drawee.view.SimpleDraweeView itemIv, android.widget.TextView itemTv) {
        this.root = root;
        this.itemIv = itemIv;
        this.itemTv = itemTv;
    }

    public static com.dranovio.chat.stable.databinding.ItemInfoGiftBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemInfoGiftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_info_gift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_info_gift in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemInfoGiftBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.item_iv;
            com.facebook.drawee.view.SimpleDraweeView itemIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemIv == null) {
                break missingId;
            }
            i = R.id.item_tv;
            android.widget.TextView itemTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemTv == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemInfoGiftBinding((androidx.constraintlayout.widget.ConstraintLayout) view, itemIv, itemTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
