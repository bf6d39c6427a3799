package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds one full-screen video page (fragment_video).
 */
public final class FragmentVideoBinding implements androidx.viewbinding.ViewBinding {
    public final app.ui.binding.RootBinding loadingView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.exoplayer2.ui.PlayerView videoView;

    public FragmentVideoBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.google.android.exoplayer2.ui.PlayerView videoView, app.ui.binding.RootBinding loadingView) {
        this.root = root;
        this.videoView = videoView;
        this.loadingView = loadingView;
    }

    /**
     * With no parent, the root gets no layout params until it is added to a container.
     */
    public static databinding.FragmentVideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static databinding.FragmentVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached first, so bind() works on the layout's own root.
        android.view.View view = inflater.inflate(R.layout.fragment_video, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_video in layout order; i names the first one missing.
     */
    public static databinding.FragmentVideoBinding bind(android.view.View view) {
        int i;
        missingId: {
            // video_view is checked first, so when both views are missing the message names
            // video_view.
            i = R.id.video_view;
            com.google.android.exoplayer2.ui.PlayerView videoView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (videoView == null) {
                break missingId;
            }
            // loading_view is an included layout, bound through RootBinding.
            i = R.id.loading_view;
            android.view.View loadingViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (loadingViewView == null) {
                break missingId;
            }
            app.ui.binding.RootBinding loadingView = app.ui.binding.RootBinding.bind(loadingViewView);
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new databinding.FragmentVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) view, videoView, loadingView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
