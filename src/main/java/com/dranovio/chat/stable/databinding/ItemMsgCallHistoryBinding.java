package com.dranovio.chat.stable.databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_msg_call_history).
 */
public final class ItemMsgCallHistoryBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView callMsgTv;
    public final android.widget.ImageView callStatusImg;
    public final android.widget.TextView dateTv;
    public final android.view.View lineView;
    public final android.widget.LinearLayout msgCallLl;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemMsgCallHistoryBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView dateTv, android.widget.LinearLayout msgCallLl, android.widget.ImageView callStatusImg, android.widget.TextView callMsgTv, android.view.View lineView) {
        this.root = root;
        this.dateTv = dateTv;
        this.msgCallLl = msgCallLl;
        this.callStatusImg = callStatusImg;
        this.callMsgTv = callMsgTv;
        this.lineView = lineView;
    }

    public static com.dranovio.chat.stable.databinding.ItemMsgCallHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static com.dranovio.chat.stable.databinding.ItemMsgCallHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.item_msg_call_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_msg_call_history in layout order; i names the first one missing.
     */
    public static com.dranovio.chat.stable.databinding.ItemMsgCallHistoryBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.date_tv;
            android.widget.TextView dateTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (dateTv == null) {
                break missingId;
            }
            i = R.id.msg_call_ll;
            android.widget.LinearLayout msgCallLl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgCallLl == null) {
                break missingId;
            }
            i = R.id.call_status_img;
            android.widget.ImageView callStatusImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (callStatusImg == null) {
                break missingId;
            }
            i = R.id.call_msg_tv;
            android.widget.TextView callMsgTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (callMsgTv == null) {
                break missingId;
            }
            i = R.id.line_view;
            android.view.View lineView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (lineView == null) {
                break missingId;
            }
            return new com.dranovio.chat.stable.databinding.ItemMsgCallHistoryBinding((androidx.constraintlayout.widget.ConstraintLayout) view, dateTv, msgCallLl, callStatusImg, callMsgTv, lineView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
