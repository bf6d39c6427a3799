package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_photo_list).
 */
public final class ItemPhotoListBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView itemIv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemPhotoListBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.facebook.drawee.view.SimpleDraweeView itemIv) {
        this.root = root;
        this.itemIv = itemIv;
    }

    public static com.dranovio.chat.stable.databinding.ItemPhotoListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemPhotoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_photo_list in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemPhotoListBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.item_iv;
            com.facebook.drawee.view.SimpleDraweeView itemIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemIv == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemPhotoListBinding((androidx.constraintlayout.widget.ConstraintLayout) view, itemIv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
