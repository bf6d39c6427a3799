package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the chat's more-action sheet (dialog_msg_more_action): translate, report, block, cancel.
 */
public final class DialogMsgMoreActionBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView blockTv;
    public final android.widget.TextView cancelTv;
    public final android.view.View lineView;
    public final android.widget.TextView reportTv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView transTv;

    /**
     * Arguments follow lookup order, not field order; four TextViews share a type, so a swap here
     * still compiles.
     */
    public DialogMsgMoreActionBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView transTv, android.widget.TextView reportTv, android.widget.TextView blockTv, android.view.View lineView, android.widget.TextView cancelTv) {
        this.root = root;
        this.transTv = transTv;
        this.reportTv = reportTv;
        this.blockTv = blockTv;
        this.lineView = lineView;
        this.cancelTv = cancelTv;
    }

    public static databinding.DialogMsgMoreActionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static databinding.DialogMsgMoreActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflate without attaching so the parent's layout params apply while bind still receives
        // the sheet root; attachToParent true needs a non-null parent.
        android.view.View view = inflater.inflate(R.layout.dialog_msg_more_action, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of dialog_msg_more_action in layout order; i names the first one missing.
     */
    public static databinding.DialogMsgMoreActionBinding bind(android.view.View view) {
        int i;
        missingId: {
            // Lookups stop at the first missing id and i keeps it, so the exception names only
            // that one.
            i = R.id.trans_tv;
            android.widget.TextView transTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (transTv == null) {
                break missingId;
            }
            i = R.id.report_tv;
            android.widget.TextView reportTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (reportTv == null) {
                break missingId;
            }
            i = R.id.block_tv;
            android.widget.TextView blockTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (blockTv == null) {
                break missingId;
            }
            i = R.id.line_view;
            // Any view type carrying line_view passes this lookup.
            android.view.View lineView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (lineView == null) {
                break missingId;
            }
            i = R.id.cancel_tv;
            android.widget.TextView cancelTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (cancelTv == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new databinding.DialogMsgMoreActionBinding((androidx.constraintlayout.widget.ConstraintLayout) view, transTv, reportTv, blockTv, lineView, cancelTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The translate switch row (trans_tv), under the name the translate click reads.
     */
    public android.widget.TextView getBottomView() {
        // Same view as the transTv field; changes through either name show in both.
        return transTv;
    }

    /**
     * The block row (block_tv), under the name the block-state observer reads.
     */
    public android.widget.TextView getBlockButton() {
        return blockTv;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type, so callers need no cast.
        return root;
    }
}
