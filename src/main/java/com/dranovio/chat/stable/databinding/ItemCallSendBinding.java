package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_call_send).
 */
public final class ItemCallSendBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView headIv;
    public final android.widget.TextView msgTv;
    public final android.widget.TextView nameTv;
    public final android.widget.LinearLayout root;

    public ItemCallSendBinding(android.widget.LinearLayout root, com.facebook.drawee.view.SimpleDraweeView headIv, android.widget.TextView nameTv, android.widget.TextView msgTv) {
        this.root = root;
        this.headIv = headIv;
        this.nameTv = nameTv;
        this.msgTv = msgTv;
    }

    public static com.dranovio.chat.stable.databinding.ItemCallSendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemCallSendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_call_send, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_call_send in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemCallSendBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.head_iv;
            com.facebook.drawee.view.SimpleDraweeView headIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (headIv == null) {
                break missingId;
            }
            i = R.id.name_tv;
            android.widget.TextView nameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.msg_tv;
            android.widget.TextView msgTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgTv == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemCallSendBinding((android.widget.LinearLayout) view, headIv, nameTv, msgTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
