package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the after-match page (fragment_match_fin).
 */
public final class FragmentMatchFinBinding implements androidx.viewbinding.ViewBinding {
    public final com.facebook.drawee.view.SimpleDraweeView backIv;
    public final android.widget.TextView clickTv;
    public final android.widget.ImageView iv1;
    public final android.widget.TextView matchTv;
    public final android.widget.TextView msgTv;
    public final android.widget.LinearLayout offlineContainer;
    public final androidx.recyclerview.widget.RecyclerView photoBList;
    public final androidx.recyclerview.widget.RecyclerView photoList;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView tv1;
    public final android.widget.LinearLayout view1;

    public FragmentMatchFinBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.facebook.drawee.view.SimpleDraweeView backIv, androidx.recyclerview.widget.RecyclerView photoList, androidx.recyclerview.widget.RecyclerView photoBList, android.widget.LinearLayout view1, android.widget.ImageView iv1, android.widget.TextView tv1, android.widget.LinearLayout offlineContainer, android.widget.TextView msgTv, android.widget.TextView clickTv, android.widget.TextView matchTv) {
        this.root = root;
        this.backIv = backIv;
        this.photoList = photoList;
        this.photoBList = photoBList;
        this.view1 = view1;
        this.iv1 = iv1;
        this.tv1 = tv1;
        this.offlineContainer = offlineContainer;
        this.msgTv = msgTv;
        this.clickTv = clickTv;
        this.matchTv = matchTv;
    }

    public static app.ui.binding.FragmentMatchFinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.FragmentMatchFinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout holds a Fresco SimpleDraweeView, so Fresco must be initialized before this
        // inflates. A null parent with attachToParent true throws.
        android.view.View view = inflater.inflate(R.layout.fragment_match_fin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_match_fin in layout order; i names the first one missing.
     */
    public static app.ui.binding.FragmentMatchFinBinding bind(android.view.View view) {
        int i;
        missingId: {
            // i is set before each lookup. After a break it still names the first missing id, and
            // later views are not searched.
            i = R.id.back_iv;
            com.facebook.drawee.view.SimpleDraweeView backIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (backIv == null) {
                break missingId;
            }
            i = R.id.photo_list;
            androidx.recyclerview.widget.RecyclerView photoList = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (photoList == null) {
                break missingId;
            }
            i = R.id.photo_b_list;
            androidx.recyclerview.widget.RecyclerView photoBList = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (photoBList == null) {
                break missingId;
            }
            // view1, iv1 and tv1 are also reached through getFinView, getFinIcon and
            // getFinMessage. Those getters return these same objects.
            i = R.id.view1;
            android.widget.LinearLayout view1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (view1 == null) {
                break missingId;
            }
            i = R.id.iv1;
            android.widget.ImageView iv1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (iv1 == null) {
                break missingId;
            }
            i = R.id.tv1;
            android.widget.TextView tv1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tv1 == null) {
                break missingId;
            }
            i = R.id.offline_container;
            android.widget.LinearLayout offlineContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (offlineContainer == null) {
                break missingId;
            }
            i = R.id.msg_tv;
            android.widget.TextView msgTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgTv == null) {
                break missingId;
            }
            i = R.id.click_tv;
            android.widget.TextView clickTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (clickTv == null) {
                break missingId;
            }
            i = R.id.match_tv;
            android.widget.TextView matchTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (matchTv == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, not the field order. The cast assumes a
            // ConstraintLayout root.
            return new app.ui.binding.FragmentMatchFinBinding((androidx.constraintlayout.widget.ConstraintLayout) view, backIv, photoList, photoBList, view1, iv1, tv1, offlineContainer, msgTv, clickTv, matchTv);
        }
        // Reached only by a break. The NullPointerException carries the resource name of the
        // missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The unread icon.
     */
    public android.widget.ImageView getFinIcon() {
        // Same object as the iv1 field, not a separate view.
        return iv1;
    }

    /**
     * The unread message text.
     */
    public android.widget.TextView getFinMessage() {
        return tv1;
    }

    /**
     * The unread row.
     */
    public android.widget.LinearLayout getFinView() {
        return view1;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
