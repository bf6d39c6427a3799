package com.dranovio.chat.stable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranovio.chat.stable.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one list item (item_gift_view).
 */
public final class ItemGiftViewBinding implements ViewBinding {
    public final SimpleDraweeView giftIcon;
    public final TextView nameTv;
    public final ConstraintLayout root;
    public final TextView showpriceTv;

    /**
     * bind fills every field from views it has checked, so none is null after construction.
     */
    public ItemGiftViewBinding(ConstraintLayout root, SimpleDraweeView giftIcon, TextView nameTv, TextView showpriceTv) {
        this.root = root;
        this.giftIcon = giftIcon;
        this.nameTv = nameTv;
        this.showpriceTv = showpriceTv;
    }

    public static ItemGiftViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGiftViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so inflate hands back the item root that bind searches.
        View view = inflater.inflate(R.layout.item_gift_view, parent, false);
        if (attachToParent) {
            // A null parent throws NullPointerException when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_gift_view in layout order; i names the first one missing.
     */
    public static ItemGiftViewBinding bind(View view) {
        int i;
        // A failed lookup jumps past the return, and i then names the missing id.
        missingId: {
            i = R.id.gift_icon;
            SimpleDraweeView giftIcon = ViewBindings.findChildViewById(view, i);
            if (giftIcon == null) {
                break missingId;
            }
            i = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.showprice_tv;
            TextView showpriceTv = ViewBindings.findChildViewById(view, i);
            if (showpriceTv == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new ItemGiftViewBinding((ConstraintLayout) view, giftIcon, nameTv, showpriceTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
