package com.dranovio.chat.stable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dranovio.chat.stable.R;

/**
 * Holds one list item (item_msg_call_history).
 */
public final class ItemMsgCallHistoryBinding implements ViewBinding {
    public final TextView callMsgTv;
    public final ImageView callStatusImg;
    public final TextView dateTv;
    public final View lineView;
    public final LinearLayout msgCallLl;
    public final ConstraintLayout root;

    /**
     * Five children; bind passes them in lookup order and never passes a null one.
     */
    public ItemMsgCallHistoryBinding(ConstraintLayout root, TextView dateTv, LinearLayout msgCallLl, ImageView callStatusImg, TextView callMsgTv, View lineView) {
        this.root = root;
        this.dateTv = dateTv;
        this.msgCallLl = msgCallLl;
        this.callStatusImg = callStatusImg;
        this.callMsgTv = callMsgTv;
        this.lineView = lineView;
    }

    public static ItemMsgCallHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMsgCallHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the item root, not the parent, reaches bind.
        View view = inflater.inflate(R.layout.item_msg_call_history, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_msg_call_history in layout order; i names the first one missing.
     */
    public static ItemMsgCallHistoryBinding bind(View view) {
        int i;
        // Lookups run in field order and i is updated before each, so the throw names the first
        // missing id.
        missingId: {
            i = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(view, i);
            if (dateTv == null) {
                break missingId;
            }
            i = R.id.msg_call_ll;
            LinearLayout msgCallLl = ViewBindings.findChildViewById(view, i);
            if (msgCallLl == null) {
                break missingId;
            }
            i = R.id.call_status_img;
            ImageView callStatusImg = ViewBindings.findChildViewById(view, i);
            if (callStatusImg == null) {
                break missingId;
            }
            i = R.id.call_msg_tv;
            TextView callMsgTv = ViewBindings.findChildViewById(view, i);
            if (callMsgTv == null) {
                break missingId;
            }
            i = R.id.line_view;
            // lineView is typed as a plain View, so any view type under line_view satisfies this
            // lookup.
            View lineView = ViewBindings.findChildViewById(view, i);
            if (lineView == null) {
                break missingId;
            }
            // Throws ClassCastException unless the layout root is a ConstraintLayout.
            return new ItemMsgCallHistoryBinding((ConstraintLayout) view, dateTv, msgCallLl, callStatusImg, callMsgTv, lineView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
