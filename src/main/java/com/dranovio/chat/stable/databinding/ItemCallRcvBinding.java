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
 * Holds one list item (item_call_rcv).
 */
public final class ItemCallRcvBinding implements ViewBinding {
    public final SimpleDraweeView headIv;
    public final TextView msg2Tv;
    public final TextView msgTv;
    public final TextView nameTv;
    public final LinearLayout root;

    /**
     * Argument order differs from field order; bind passes head, name, msg and msg2 in the order
     * it looks them up.
     */
    public ItemCallRcvBinding(LinearLayout root, SimpleDraweeView headIv, TextView nameTv, TextView msgTv, TextView msg2Tv) {
        this.root = root;
        this.headIv = headIv;
        this.nameTv = nameTv;
        this.msgTv = msgTv;
        this.msg2Tv = msg2Tv;
    }

    public static ItemCallRcvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCallRcvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the item root, and adding it to parent afterwards keeps
        // bind searching only the item.
        View view = inflater.inflate(R.layout.item_call_rcv, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_call_rcv in layout order; i names the first one missing.
     */
    public static ItemCallRcvBinding bind(View view) {
        int i;
        // Each lookup sets i first, so after a break i holds the id that was not found.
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
            i = R.id.msg2_tv;
            TextView msg2Tv = ViewBindings.findChildViewById(view, i);
            if (msg2Tv == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout, or this cast throws.
            return new ItemCallRcvBinding((LinearLayout) view, headIv, nameTv, msgTv, msg2Tv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
