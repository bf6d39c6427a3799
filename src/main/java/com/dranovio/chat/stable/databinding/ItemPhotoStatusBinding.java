package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_photo_status).
 */
public final class ItemPhotoStatusBinding implements androidx.viewbinding.ViewBinding {
    public final android.view.View root;

    public ItemPhotoStatusBinding(android.view.View root) {
        this.root = root;
    }

    public static com.dranovio.chat.stable.databinding.ItemPhotoStatusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemPhotoStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_photo_status, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_photo_status in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemPhotoStatusBinding bind(android.view.View view) {
        return new com.dranovio.chat.stable.databinding.ItemPhotoStatusBinding((android.view.View) view);
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
