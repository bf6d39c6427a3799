package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_big_g_list).
 */
public final class ItemBigGListBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView coverIv;
    public final android.widget.TextView nameTv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemBigGListBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.facebook.drawee.view.SimpleDraweeView coverIv, android.widget.TextView nameTv) {
        this.root = root;
        this.coverIv = coverIv;
        this.nameTv = nameTv;
    }

    public static com.dranovio.chat.stable.databinding.ItemBigGListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemBigGListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_big_g_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_big_g_list in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemBigGListBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.cover_iv;
            com.facebook.drawee.view.SimpleDraweeView coverIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (coverIv == null) {
                break missingId;
            }
            i = R.id.name_tv;
            android.widget.TextView nameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemBigGListBinding((androidx.constraintlayout.widget.ConstraintLayout) view, coverIv, nameTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
