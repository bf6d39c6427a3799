package com.dranovio.chat.stable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranovio.chat.stable.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one list item (item_photo_full).
 */
public final class ItemPhotoFullBinding implements ViewBinding {
    public final SimpleDraweeView itemIv;
    public final ConstraintLayout root;

    public ItemPhotoFullBinding(ConstraintLayout root, SimpleDraweeView itemIv) {
        this.root = root;
        this.itemIv = itemIv;
    }

    public static ItemPhotoFullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPhotoFullBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still lets a non-null parent supply the root's layout
        // params, and bind gets the item's own root instead of the parent that an attaching
        // inflate would return.
        View view = inflater.inflate(R.layout.item_photo_full, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_photo_full in layout order; i names the first one missing.
     */
    public static ItemPhotoFullBinding bind(View view) {
        int i;
        missingId: {
            i = R.id.item_iv;
            SimpleDraweeView itemIv = ViewBindings.findChildViewById(view, i);
            if (itemIv == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws.
            return new ItemPhotoFullBinding((ConstraintLayout) view, itemIv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
