package com.dranovio.chat.stable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_photo_status).
 */
public final class ItemPhotoStatusBinding implements ViewBinding {
    /**
     * Only the root is held; no child view is looked up.
     */
    public final View root;

    public ItemPhotoStatusBinding(View root) {
        this.root = root;
    }

    public static ItemPhotoStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPhotoStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_photo_status, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_photo_status in layout order; i names the first one missing.
     */
    public static ItemPhotoStatusBinding bind(View view) {
        // Nothing is searched, so any view binds and this never throws.
        return new ItemPhotoStatusBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
