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
 * Holds one list item (item_big_g_list).
 */
public final class ItemBigGListBinding implements ViewBinding {
    public final SimpleDraweeView coverIv;
    public final TextView nameTv;
    public final ConstraintLayout root;

    /**
     * Fields are final and set only here; bind passes views it has already checked are non-null.
     */
    public ItemBigGListBinding(ConstraintLayout root, SimpleDraweeView coverIv, TextView nameTv) {
        this.root = root;
        this.coverIv = coverIv;
        this.nameTv = nameTv;
    }

    public static ItemBigGListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ItemBigGListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so inflate returns the item root, not the parent, and bind
        // searches that root.
        View view = inflater.inflate(R.layout.item_big_g_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_big_g_list in layout order; i names the first one missing.
     */
    public static ItemBigGListBinding bind(View view) {
        int i;
        missingId: {
            i = R.id.cover_iv;
            SimpleDraweeView coverIv = ViewBindings.findChildViewById(view, i);
            if (coverIv == null) {
                break missingId;
            }
            i = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemBigGListBinding((ConstraintLayout) view, coverIv, nameTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
