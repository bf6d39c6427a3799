package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the photo grid page (fragment_photo_list).
 */
public final class FragmentPhotoListBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.recyclerview.widget.RecyclerView photoList;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final app.ui.binding.TitleBarBinding topView;

    public FragmentPhotoListBinding(androidx.constraintlayout.widget.ConstraintLayout root, app.ui.binding.TitleBarBinding topView, androidx.recyclerview.widget.RecyclerView photoList) {
        this.root = root;
        this.topView = topView;
        this.photoList = photoList;
    }

    /**
     * With no parent, the root gets no layout params from a container until it is added to one.
     */
    public static databinding.FragmentPhotoListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static databinding.FragmentPhotoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. The parent only supplies layout params, so
        // bind() sees the layout's own root rather than the parent.
        android.view.View view = inflater.inflate(R.layout.fragment_photo_list, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_photo_list in layout order; i names the first one missing.
     */
    public static databinding.FragmentPhotoListBinding bind(android.view.View view) {
        int i;
        missingId: {
            // topView is an included layout, so its views are bound through TitleBarBinding.
            i = R.id.topView;
            android.view.View topViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topViewView == null) {
                break missingId;
            }
            app.ui.binding.TitleBarBinding topView = app.ui.binding.TitleBarBinding.bind(topViewView);
            i = R.id.photo_list;
            androidx.recyclerview.widget.RecyclerView photoList = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (photoList == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new databinding.FragmentPhotoListBinding((androidx.constraintlayout.widget.ConstraintLayout) view, topView, photoList);
        }
        // i still holds the id that failed, so the message names the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
