package com.dranovio.chat.stable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranovio.chat.stable.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one list item (item_recent_view).
 */
public final class ItemRecentViewBinding implements ViewBinding {
    public final SimpleDraweeView itemCFlag;
    public final LinearLayout itemCardview;
    public final TextView itemCountry;
    public final SimpleDraweeView itemHead;
    public final TextView itemTv1;
    public final TextView itemTv2;
    public final ConstraintLayout root;

    /**
     * Arguments follow lookup order, not field order; three TextViews and two SimpleDraweeViews
     * share types, so a swap here still compiles.
     */
    public ItemRecentViewBinding(ConstraintLayout root, TextView itemTv1, LinearLayout itemCardview, SimpleDraweeView itemHead, TextView itemTv2, SimpleDraweeView itemCFlag, TextView itemCountry) {
        this.root = root;
        this.itemTv1 = itemTv1;
        this.itemCardview = itemCardview;
        this.itemHead = itemHead;
        this.itemTv2 = itemTv2;
        this.itemCFlag = itemCFlag;
        this.itemCountry = itemCountry;
    }

    public static ItemRecentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate without attaching so the parent's layout params apply while bind still receives
        // the item root; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_recent_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_recent_view in layout order; i names the first one missing.
     */
    public static ItemRecentViewBinding bind(View view) {
        int i;
        missingId: {
            // Lookups stop at the first missing id and i keeps it, so the exception names only
            // that one even if later views are missing too.
            i = R.id.item_tv1;
            TextView itemTv1 = ViewBindings.findChildViewById(view, i);
            if (itemTv1 == null) {
                break missingId;
            }
            i = R.id.item_cardview;
            LinearLayout itemCardview = ViewBindings.findChildViewById(view, i);
            if (itemCardview == null) {
                break missingId;
            }
            i = R.id.item_head;
            SimpleDraweeView itemHead = ViewBindings.findChildViewById(view, i);
            if (itemHead == null) {
                break missingId;
            }
            i = R.id.item_tv2;
            TextView itemTv2 = ViewBindings.findChildViewById(view, i);
            if (itemTv2 == null) {
                break missingId;
            }
            i = R.id.item_c_flag;
            SimpleDraweeView itemCFlag = ViewBindings.findChildViewById(view, i);
            if (itemCFlag == null) {
                break missingId;
            }
            i = R.id.item_country;
            TextView itemCountry = ViewBindings.findChildViewById(view, i);
            if (itemCountry == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemRecentViewBinding((ConstraintLayout) view, itemTv1, itemCardview, itemHead, itemTv2, itemCFlag, itemCountry);
        }
        // Gives a name like "com.dranovio.chat.stable:id/item_head".
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
