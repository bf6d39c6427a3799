package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the report reasons sheet (dialog_report_action).
 */
public final class DialogReportActionBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView nextTv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleTv;

    /**
     * Arguments follow lookup order: title, list, next.
     */
    public DialogReportActionBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView titleTv, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView nextTv) {
        this.root = root;
        this.titleTv = titleTv;
        this.list = list;
        this.nextTv = nextTv;
    }

    public static databinding.DialogReportActionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static databinding.DialogReportActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflate without attaching so the parent's layout params apply while bind still receives
        // the sheet root; attachToParent true needs a non-null parent.
        android.view.View view = inflater.inflate(R.layout.dialog_report_action, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of dialog_report_action in layout order; i names the first one missing.
     */
    public static databinding.DialogReportActionBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.title_tv;
            android.widget.TextView titleTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (titleTv == null) {
                break missingId;
            }
            i = R.id.list;
            // A view with this id that is not a RecyclerView throws ClassCastException here, not a
            // missing-view error.
            androidx.recyclerview.widget.RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (list == null) {
                break missingId;
            }
            i = R.id.next_tv;
            android.widget.TextView nextTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (nextTv == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new databinding.DialogReportActionBinding((androidx.constraintlayout.widget.ConstraintLayout) view, titleTv, list, nextTv);
        }
        // Gives a name like "com.dranovio.chat.stable:id/next_tv" for the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
