package app.ui.binding;

/**
 * Holds the video grid page (fragment_video_list) as its fragment builds it: the video list and the title bar.
 */
public final class VideoListBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final app.ui.binding.TitleBarBinding topView;
    public final androidx.recyclerview.widget.RecyclerView videoList;

    /**
     * The caller supplies the list and the bound title bar; neither is checked for null here.
     */
    public VideoListBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.recyclerview.widget.RecyclerView videoList, app.ui.binding.TitleBarBinding topView) {
        this.root = root;
        this.videoList = videoList;
        this.topView = topView;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
