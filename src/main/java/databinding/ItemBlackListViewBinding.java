package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one blacklist row (item_black_list_view).
 */
public final class ItemBlackListViewBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView headImg;
    public final android.widget.LinearLayout itemCardview;
    public final android.widget.TextView nameTv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView unblackTv;

    public ItemBlackListViewBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.LinearLayout itemCardview, com.facebook.drawee.view.SimpleDraweeView headImg, android.widget.TextView nameTv, android.widget.TextView unblackTv) {
        this.root = root;
        this.itemCardview = itemCardview;
        this.headImg = headImg;
        this.nameTv = nameTv;
        this.unblackTv = unblackTv;
    }

    public static databinding.ItemBlackListViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This is the form a list adapter calls, with attachToParent false, so the row takes the
     * list's layout params without being added.
     */
    public static databinding.ItemBlackListViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so bind() sees the row's own root.
        android.view.View view = inflater.inflate(R.layout.item_black_list_view, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of item_black_list_view in layout order; i names the first one missing.
     */
    public static databinding.ItemBlackListViewBinding bind(android.view.View view) {
        int i;
        missingId: {
            i = R.id.item_cardview;
            // Each lookup's type is checked when it is assigned. A view of another type under this
            // id throws ClassCastException instead of falling through to the missing-view message.
            android.widget.LinearLayout itemCardview = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (itemCardview == null) {
                break missingId;
            }
            i = R.id.head_img;
            com.facebook.drawee.view.SimpleDraweeView headImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (headImg == null) {
                break missingId;
            }
            i = R.id.name_tv;
            android.widget.TextView nameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.unblack_tv;
            android.widget.TextView unblackTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (unblackTv == null) {
                break missingId;
            }
            // The row's root must be a ConstraintLayout. itemCardview is a separate child, not the
            // root.
            return new databinding.ItemBlackListViewBinding((androidx.constraintlayout.widget.ConstraintLayout) view, itemCardview, headImg, nameTv, unblackTv);
        }
        String resourceName = view.getResources().getResourceName(i);
        // i names the first id not found, checked in the order written above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
