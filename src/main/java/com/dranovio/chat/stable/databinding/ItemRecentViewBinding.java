package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_recent_view).
 */
public final class ItemRecentViewBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView itemCFlag;
    public final android.widget.LinearLayout itemCardview;
    public final android.widget.TextView itemCountry;
    public final com.facebook.drawee.view.SimpleDraweeView itemHead;
    public final android.widget.TextView itemTv1;
    public final android.widget.TextView itemTv2;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemRecentViewBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView itemTv1, android.widget.LinearLayout itemCardview, com.facebook.drawee.view.SimpleDraweeView itemHead, android.widget.TextView itemTv2, com.facebook.drawee.view.SimpleDraweeView itemCFlag, android.widget.TextView itemCountry) {
        this.root = root;
        this.itemTv1 = itemTv1;
        this.itemCardview = itemCardview;
        this.itemHead = itemHead;
        this.itemTv2 = itemTv2;
        this.itemCFlag = itemCFlag;
        this.itemCountry = itemCountry;
    }

    public static com.dranovio.chat.stable.databinding.ItemRecentViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemRecentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_recent_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_recent_view in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemRecentViewBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.item_tv1;
            android.widget.TextView itemTv1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemTv1 == null) {
                break missingId;
            }
            i = R.id.item_cardview;
            android.widget.LinearLayout itemCardview = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemCardview == null) {
                break missingId;
            }
            i = R.id.item_head;
            com.facebook.drawee.view.SimpleDraweeView itemHead = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemHead == null) {
                break missingId;
            }
            i = R.id.item_tv2;
            android.widget.TextView itemTv2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemTv2 == null) {
                break missingId;
            }
            i = R.id.item_c_flag;
            com.facebook.drawee.view.SimpleDraweeView itemCFlag = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemCFlag == null) {
                break missingId;
            }
            i = R.id.item_country;
            android.widget.TextView itemCountry = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemCountry == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemRecentViewBinding((androidx.constraintlayout.widget.ConstraintLayout) view, itemTv1, itemCardview, itemHead, itemTv2, itemCFlag, itemCountry);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
