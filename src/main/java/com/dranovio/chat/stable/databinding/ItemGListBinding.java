package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_g_list).
 */
public final class ItemGListBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView coverIv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemGListBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.facebook.drawee.view.SimpleDraweeView coverIv) {
        this.root = root;
        this.coverIv = coverIv;
    }

    public static com.dranovio.chat.stable.databinding.ItemGListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemGListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_g_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_g_list in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemGListBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.cover_iv;
            com.facebook.drawee.view.SimpleDraweeView coverIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (coverIv == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemGListBinding((androidx.constraintlayout.widget.ConstraintLayout) view, coverIv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
