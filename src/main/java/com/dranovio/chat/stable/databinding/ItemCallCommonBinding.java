package com.dranovio.chat.stable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_call_common).
 */
public final class ItemCallCommonBinding implements ViewBinding {
    public final TextView msgTv;
    public final LinearLayout root;

    /**
     * Set only here; bind passes a view it has already found.
     */
    public ItemCallCommonBinding(LinearLayout root, TextView msgTv) {
        this.root = root;
        this.msgTv = msgTv;
    }

    public static ItemCallCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCallCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false so inflate returns the item root for bind, not the parent.
        View view = inflater.inflate(R.layout.item_call_common, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_call_common in layout order; i names the first one missing.
     */
    public static ItemCallCommonBinding bind(View view) {
        int i;
        missingId: {
            i = R.id.msg_tv;
            TextView msgTv = ViewBindings.findChildViewById(view, i);
            if (msgTv == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemCallCommonBinding((LinearLayout) view, msgTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
