package app.ui.binding;

import com.dranovio.chat.stable.R;

/**
 * Holds the chat page (fragment_chat): title bar, message list, input bar and gift animation views.
 */
public final class ChatFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout bottomToolCl;
    public final android.widget.TextView chatTxtTv;
    public final android.widget.FrameLayout flBack;
    public final android.widget.LinearLayout fowLine;
    public final android.widget.TextView fowLineTv;
    public final android.view.View fullView;
    public final com.facebook.drawee.view.SimpleDraweeView giftAniImg;
    public final android.widget.LinearLayout giftFloadViewLl;
    public final android.widget.ImageView giftImg;
    public final androidx.constraintlayout.widget.Group iGroup;
    public final com.facebook.drawee.view.SimpleDraweeView imgBack;
    public final android.widget.ImageView imgRight;
    public final android.widget.EditText msgEdit;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView sendImg;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    public final android.widget.RelativeLayout topView;
    public final android.widget.TextView tvTopTitle;
    public final android.widget.ImageView videoCallImg;

    /**
     * This stores the views bind found, in layout order; nothing here is checked.
     */
    public ChatFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.view.View fullView, android.widget.RelativeLayout topView, android.widget.FrameLayout flBack, com.facebook.drawee.view.SimpleDraweeView imgBack, android.widget.TextView tvTopTitle, android.widget.ImageView imgRight, android.widget.LinearLayout fowLine, android.widget.TextView fowLineTv, com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout bottomToolCl, android.widget.TextView chatTxtTv, android.widget.ImageView giftImg, android.widget.ImageView videoCallImg, android.widget.EditText msgEdit, android.widget.ImageView sendImg, android.widget.LinearLayout giftFloadViewLl, com.facebook.drawee.view.SimpleDraweeView giftAniImg, androidx.constraintlayout.widget.Group iGroup) {
        this.root = root;
        this.fullView = fullView;
        this.topView = topView;
        this.flBack = flBack;
        this.imgBack = imgBack;
        this.tvTopTitle = tvTopTitle;
        this.imgRight = imgRight;
        this.fowLine = fowLine;
        this.fowLineTv = fowLineTv;
        this.smartLayout = smartLayout;
        this.recyclerView = recyclerView;
        this.bottomToolCl = bottomToolCl;
        this.chatTxtTv = chatTxtTv;
        this.giftImg = giftImg;
        this.videoCallImg = videoCallImg;
        this.msgEdit = msgEdit;
        this.sendImg = sendImg;
        this.giftFloadViewLl = giftFloadViewLl;
        this.giftAniImg = giftAniImg;
        this.iGroup = iGroup;
    }

    public static app.ui.binding.ChatFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes with no parent to apply to, so they
        // are dropped.
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.ChatFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind gets its root; it holds SimpleDraweeViews, so
        // Fresco must be initialized before this runs.
        android.view.View view = inflater.inflate(R.layout.fragment_chat, parent, false);
        // attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_chat in layout order; i names the first one missing.
     */
    public static app.ui.binding.ChatFragmentBinding bind(android.view.View view) {
        int i;
        // findChildViewById searches below the root only, so the root itself never matches; the
        // first missing id ends the block with i set.
        missingId: {
            // When several views are absent, the error names the earliest one checked.
            i = R.id.full_view;
            android.view.View fullView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (fullView == null) {
                break missingId;
            }
            i = R.id.topView;
            android.widget.RelativeLayout topView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (topView == null) {
                break missingId;
            }
            i = R.id.flBack;
            android.widget.FrameLayout flBack = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (flBack == null) {
                break missingId;
            }
            i = R.id.imgBack;
            com.facebook.drawee.view.SimpleDraweeView imgBack = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imgBack == null) {
                break missingId;
            }
            i = R.id.tvTopTitle;
            android.widget.TextView tvTopTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tvTopTitle == null) {
                break missingId;
            }
            i = R.id.imgRight;
            android.widget.ImageView imgRight = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imgRight == null) {
                break missingId;
            }
            i = R.id.fow_line;
            android.widget.LinearLayout fowLine = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (fowLine == null) {
                break missingId;
            }
            i = R.id.fow_line_tv;
            android.widget.TextView fowLineTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (fowLineTv == null) {
                break missingId;
            }
            i = R.id.smartLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (smartLayout == null) {
                break missingId;
            }
            i = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recyclerView == null) {
                break missingId;
            }
            i = R.id.bottom_tool_cl;
            androidx.constraintlayout.widget.ConstraintLayout bottomToolCl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (bottomToolCl == null) {
                break missingId;
            }
            i = R.id.chat_txt_tv;
            android.widget.TextView chatTxtTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (chatTxtTv == null) {
                break missingId;
            }
            i = R.id.gift_img;
            android.widget.ImageView giftImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftImg == null) {
                break missingId;
            }
            i = R.id.video_call_img;
            android.widget.ImageView videoCallImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (videoCallImg == null) {
                break missingId;
            }
            i = R.id.msg_edit;
            android.widget.EditText msgEdit = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgEdit == null) {
                break missingId;
            }
            i = R.id.send_img;
            android.widget.ImageView sendImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (sendImg == null) {
                break missingId;
            }
            i = R.id.gift_fload_view_ll;
            android.widget.LinearLayout giftFloadViewLl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftFloadViewLl == null) {
                break missingId;
            }
            i = R.id.giftAni_img;
            com.facebook.drawee.view.SimpleDraweeView giftAniImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftAniImg == null) {
                break missingId;
            }
            // A ConstraintLayout Group is found by id like any other view and must be present too.
            i = R.id.i_group;
            androidx.constraintlayout.widget.Group iGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (iGroup == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new app.ui.binding.ChatFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) view, fullView, topView, flBack, imgBack, tvTopTitle, imgRight, fowLine, fowLineTv, smartLayout, recyclerView, bottomToolCl, chatTxtTv, giftImg, videoCallImg, msgEdit, sendImg, giftFloadViewLl, giftAniImg, iGroup);
        }
        // getResourceName turns i into a name such as pkg:id/full_view for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The title under the name the message list code reads.
     */
    public android.widget.TextView getTitleTv() {
        // This returns the field itself, so text set through either name shows on the same view.
        return tvTopTitle;
    }

    /**
     * The message list under the name the message list code reads.
     */
    public androidx.recyclerview.widget.RecyclerView getMessageRv() {
        // This is the same RecyclerView as recyclerView, so an adapter set through either name is
        // one change.
        return recyclerView;
    }

    /**
     * The refresh layout under the name the message list code reads.
     */
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getRefreshLayout() {
        // This is the same SmartRefreshLayout as smartLayout.
        return smartLayout;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
