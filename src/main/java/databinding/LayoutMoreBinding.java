package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the host page's more sheet (layout_more).
 */
public final class LayoutMoreBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.TextView hiddenTv;
    public final android.view.View lineView;
    public final android.widget.TextView publicTv;
    public final android.widget.LinearLayout root;

    public LayoutMoreBinding(android.widget.LinearLayout root, android.widget.TextView hiddenTv, android.view.View lineView, android.widget.TextView publicTv) {
        this.root = root;
        this.hiddenTv = hiddenTv;
        this.lineView = lineView;
        this.publicTv = publicTv;
    }

    public static databinding.LayoutMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The sheet is inflated unattached, so bind() sees its own root. A true attachToParent needs a
     * non-null parent.
     */
    public static databinding.LayoutMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(R.layout.layout_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of layout_more in layout order; i names the first one missing.
     */
    public static databinding.LayoutMoreBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.hidden_tv;
            // A TextView under hidden_tv is required. Another view type here throws
            // ClassCastException, not the missing-view error.
            android.widget.TextView hiddenTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (hiddenTv == null) {
                break missingId;
            }
            i = R.id.line_view;
            // line_view is looked up as a plain View, so any view type under that id passes.
            android.view.View lineView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (lineView == null) {
                break missingId;
            }
            i = R.id.public_tv;
            android.widget.TextView publicTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (publicTv == null) {
                break missingId;
            }
            // The sheet's root must be a LinearLayout, or this cast throws ClassCastException.
            return new databinding.LayoutMoreBinding((android.widget.LinearLayout) view, hiddenTv, lineView, publicTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The "hidden" option.
     */
    public android.widget.TextView getHidden() {
        // Returns the same view as the public hiddenTv field.
        return hiddenTv;
    }

    /**
     * The "public" option.
     */
    public android.widget.TextView getPublic() {
        // Returns the same view as the public publicTv field.
        return publicTv;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
