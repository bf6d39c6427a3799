package com.dranovio.chat.stable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranovio.chat.stable.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one list item (item_call_send).
 */
public final class ItemCallSendBinding implements ViewBinding {
    public final SimpleDraweeView headIv;
    public final TextView msgTv;
    public final TextView nameTv;
    public final LinearLayout root;

    /**
     * Called by bind only after all three children are found, so no field is null.
     */
    public ItemCallSendBinding(LinearLayout root, SimpleDraweeView headIv, TextView nameTv, TextView msgTv) {
        this.root = root;
        this.headIv = headIv;
        this.nameTv = nameTv;
        this.msgTv = msgTv;
    }

    public static ItemCallSendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCallSendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the item root that bind expects.
        View view = inflater.inflate(R.layout.item_call_send, parent, false);
        if (attachToParent) {
            // parent must not be null on this path.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_call_send in layout order; i names the first one missing.
     */
    public static ItemCallSendBinding bind(View view) {
        int i;
        // Labelled block: a failed lookup breaks out to the throw below, with i naming the missing
        // id.
        missingId: {
            i = R.id.head_iv;
            SimpleDraweeView headIv = ViewBindings.findChildViewById(view, i);
            if (headIv == null) {
                break missingId;
            }
            i = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.msg_tv;
            TextView msgTv = ViewBindings.findChildViewById(view, i);
            if (msgTv == null) {
                break missingId;
            }
            // Throws ClassCastException unless the root is a LinearLayout.
            return new ItemCallSendBinding((LinearLayout) view, headIv, nameTv, msgTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
