package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_call_common).
 */
public final class ItemCallCommonBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView msgTv;
    public final android.widget.LinearLayout root;

    public ItemCallCommonBinding(android.widget.LinearLayout root, android.widget.TextView msgTv) {
        this.root = root;
        this.msgTv = msgTv;
    }

    public static com.dranovio.chat.stable.databinding.ItemCallCommonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemCallCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_call_common, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_call_common in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemCallCommonBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.msg_tv;
            android.widget.TextView msgTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgTv == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemCallCommonBinding((android.widget.LinearLayout) view, msgTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
