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
 * Holds one list item (item_info_album).
 */
public final class ItemInfoAlbumBinding implements ViewBinding {
    public final SimpleDraweeView itemIv;
    public final TextView itemTv;
    public final ConstraintLayout root;

    /**
     * Fields are final and set only here; both children come from bind already checked.
     */
    public ItemInfoAlbumBinding(ConstraintLayout root, SimpleDraweeView itemIv, TextView itemTv) {
        this.root = root;
        this.itemIv = itemIv;
        this.itemTv = itemTv;
    }

    public static ItemInfoAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInfoAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated item root, which bind needs.
        View view = inflater.inflate(R.layout.item_info_album, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_info_album in layout order; i names the first one missing.
     */
    public static ItemInfoAlbumBinding bind(View view) {
        int i;
        // The first lookup that returns null breaks here, and the throw below names its id.
        missingId: {
            i = R.id.item_iv;
            SimpleDraweeView itemIv = ViewBindings.findChildViewById(view, i);
            if (itemIv == null) {
                break missingId;
            }
            i = R.id.item_tv;
            TextView itemTv = ViewBindings.findChildViewById(view, i);
            if (itemTv == null) {
                break missingId;
            }
            // Throws ClassCastException unless the root is a ConstraintLayout.
            return new ItemInfoAlbumBinding((ConstraintLayout) view, itemIv, itemTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
