package databinding;

import com.dranovio.chat.stable.R;

/**
 * Holds the video call page (fragment_call).
 */
public final class FragmentCallBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.FrameLayout bigFl;
    public final android.widget.LinearLayout channelInfoContainer;
    public final android.widget.LinearLayout channelOperateContainer;
    public final android.widget.ImageView closeIv;
    public final android.widget.TextView countryTv;
    public final android.widget.LinearLayout fowGuidLl;
    public final android.widget.LinearLayout fowLine;
    public final android.widget.TextView fowLineTv;
    public final android.view.View fullView;
    public final com.facebook.drawee.view.SimpleDraweeView giftAniImg;
    public final android.widget.LinearLayout giftFloadViewLl;
    public final android.widget.ImageView giftIv;
    public final android.widget.ImageView iBgIv;
    public final android.widget.EditText iEdit;
    public final androidx.constraintlayout.widget.Group iGroup;
    public final android.widget.ImageView iSendIv;
    public final android.widget.ImageView ic1;
    public final android.widget.ImageView likeIv;
    public final com.facebook.drawee.view.SimpleDraweeView mainHeadIv;
    public final android.widget.FrameLayout msgFrame;
    public final android.widget.ImageView msgIv;
    public final androidx.recyclerview.widget.RecyclerView msgList;
    public final android.widget.ImageView mshIv;
    public final android.widget.TextView nameTv;
    public final android.widget.ImageView pos1Iv;
    public final android.widget.ImageView pos2Iv;
    public final android.widget.ImageView pos3Iv;
    public final android.widget.ImageView pos4Iv;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView smallFgIv;
    public final android.widget.FrameLayout smallFl;
    public final android.widget.TextView timeTv;
    public final android.widget.TextView tipTv;
    public final androidx.constraintlayout.widget.Group wGroup;
    public final android.widget.ImageView wHeadFullIv;
    public final com.facebook.drawee.view.SimpleDraweeView wHeadIv;
    public final android.widget.TextView wNameTv;
    public final android.widget.ImageView wRefuseIv;
    public final android.widget.TextView wTv;

    /**
     * Thirty-nine positional arguments, many of the same type. Swapping two ImageViews or
     * TextViews in the call from bind still compiles. The fields are declared in a different order
     * from these parameters, so match the call against this list, not the fields.
     */
    public FragmentCallBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.FrameLayout bigFl, android.view.View fullView, android.widget.FrameLayout smallFl, android.widget.ImageView smallFgIv, android.widget.LinearLayout channelInfoContainer, com.facebook.drawee.view.SimpleDraweeView mainHeadIv, android.widget.TextView nameTv, android.widget.TextView countryTv, android.widget.ImageView mshIv, android.widget.TextView timeTv, android.widget.ImageView closeIv, android.widget.LinearLayout fowGuidLl, android.widget.TextView tipTv, android.widget.ImageView ic1, android.widget.LinearLayout fowLine, android.widget.TextView fowLineTv, android.widget.FrameLayout msgFrame, androidx.recyclerview.widget.RecyclerView msgList, android.widget.LinearLayout giftFloadViewLl, android.widget.LinearLayout channelOperateContainer, android.widget.ImageView pos1Iv, android.widget.ImageView pos2Iv, android.widget.ImageView pos3Iv, android.widget.ImageView pos4Iv, android.widget.ImageView msgIv, android.widget.ImageView likeIv, android.widget.ImageView giftIv, android.widget.ImageView iBgIv, android.widget.EditText iEdit, android.widget.ImageView iSendIv, androidx.constraintlayout.widget.Group iGroup, android.widget.ImageView wHeadFullIv, com.facebook.drawee.view.SimpleDraweeView wHeadIv, android.widget.TextView wNameTv, android.widget.TextView wTv, android.widget.ImageView wRefuseIv, androidx.constraintlayout.widget.Group wGroup, com.facebook.drawee.view.SimpleDraweeView giftAniImg) {
        this.root = root;
        this.bigFl = bigFl;
        this.fullView = fullView;
        this.smallFl = smallFl;
        this.smallFgIv = smallFgIv;
        this.channelInfoContainer = channelInfoContainer;
        this.mainHeadIv = mainHeadIv;
        this.nameTv = nameTv;
        this.countryTv = countryTv;
        this.mshIv = mshIv;
        this.timeTv = timeTv;
        this.closeIv = closeIv;
        this.fowGuidLl = fowGuidLl;
        this.tipTv = tipTv;
        this.ic1 = ic1;
        this.fowLine = fowLine;
        this.fowLineTv = fowLineTv;
        this.msgFrame = msgFrame;
        this.msgList = msgList;
        this.giftFloadViewLl = giftFloadViewLl;
        this.channelOperateContainer = channelOperateContainer;
        this.pos1Iv = pos1Iv;
        this.pos2Iv = pos2Iv;
        this.pos3Iv = pos3Iv;
        this.pos4Iv = pos4Iv;
        this.msgIv = msgIv;
        this.likeIv = likeIv;
        this.giftIv = giftIv;
        this.iBgIv = iBgIv;
        this.iEdit = iEdit;
        this.iSendIv = iSendIv;
        this.iGroup = iGroup;
        this.wHeadFullIv = wHeadFullIv;
        this.wHeadIv = wHeadIv;
        this.wNameTv = wNameTv;
        this.wTv = wTv;
        this.wRefuseIv = wRefuseIv;
        this.wGroup = wGroup;
        this.giftAniImg = giftAniImg;
    }

    public static databinding.FragmentCallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static databinding.FragmentCallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root is returned, with parent still
        // giving layout params. Attaching is done by hand below.
        android.view.View view = inflater.inflate(R.layout.fragment_call, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of fragment_call in layout order; i names the first one missing.
     */
    public static databinding.FragmentCallBinding bind(android.view.View view) {
        // Set before each search, so after a break it holds the id of the view that came back
        // null.
        int i;
        missingId: {
            // Every view is required. Removing any one of these ids from fragment_call makes bind
            // throw, even if nothing reads that field.
            i = R.id.big_fl;
            android.widget.FrameLayout bigFl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (bigFl == null) {
                break missingId;
            }
            i = R.id.full_view;
            android.view.View fullView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (fullView == null) {
                break missingId;
            }
            i = R.id.small_fl;
            android.widget.FrameLayout smallFl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (smallFl == null) {
                break missingId;
            }
            i = R.id.small_fg_iv;
            android.widget.ImageView smallFgIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (smallFgIv == null) {
                break missingId;
            }
            i = R.id.channel_info_container;
            android.widget.LinearLayout channelInfoContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (channelInfoContainer == null) {
                break missingId;
            }
            i = R.id.main_head_iv;
            com.facebook.drawee.view.SimpleDraweeView mainHeadIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (mainHeadIv == null) {
                break missingId;
            }
            i = R.id.name_tv;
            android.widget.TextView nameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.country_tv;
            android.widget.TextView countryTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (countryTv == null) {
                break missingId;
            }
            i = R.id.msh_iv;
            android.widget.ImageView mshIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (mshIv == null) {
                break missingId;
            }
            i = R.id.time_tv;
            android.widget.TextView timeTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (timeTv == null) {
                break missingId;
            }
            i = R.id.close_iv;
            android.widget.ImageView closeIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (closeIv == null) {
                break missingId;
            }
            i = R.id.fow_guid_ll;
            android.widget.LinearLayout fowGuidLl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (fowGuidLl == null) {
                break missingId;
            }
            i = R.id.tip_tv;
            android.widget.TextView tipTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (tipTv == null) {
                break missingId;
            }
            i = R.id.ic1;
            android.widget.ImageView ic1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (ic1 == null) {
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
            i = R.id.msg_frame;
            android.widget.FrameLayout msgFrame = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgFrame == null) {
                break missingId;
            }
            i = R.id.msg_list;
            androidx.recyclerview.widget.RecyclerView msgList = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgList == null) {
                break missingId;
            }
            i = R.id.gift_fload_view_ll;
            android.widget.LinearLayout giftFloadViewLl = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftFloadViewLl == null) {
                break missingId;
            }
            i = R.id.channel_operate_container;
            android.widget.LinearLayout channelOperateContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (channelOperateContainer == null) {
                break missingId;
            }
            i = R.id.pos1_iv;
            android.widget.ImageView pos1Iv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (pos1Iv == null) {
                break missingId;
            }
            i = R.id.pos2_iv;
            android.widget.ImageView pos2Iv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (pos2Iv == null) {
                break missingId;
            }
            i = R.id.pos3_iv;
            android.widget.ImageView pos3Iv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (pos3Iv == null) {
                break missingId;
            }
            i = R.id.pos4_iv;
            android.widget.ImageView pos4Iv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (pos4Iv == null) {
                break missingId;
            }
            i = R.id.msg_iv;
            android.widget.ImageView msgIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgIv == null) {
                break missingId;
            }
            i = R.id.like_iv;
            android.widget.ImageView likeIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (likeIv == null) {
                break missingId;
            }
            i = R.id.gift_iv;
            android.widget.ImageView giftIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftIv == null) {
                break missingId;
            }
            i = R.id.i_bg_iv;
            android.widget.ImageView iBgIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (iBgIv == null) {
                break missingId;
            }
            i = R.id.i_edit;
            android.widget.EditText iEdit = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (iEdit == null) {
                break missingId;
            }
            i = R.id.i_send_iv;
            android.widget.ImageView iSendIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (iSendIv == null) {
                break missingId;
            }
            // A ConstraintLayout Group draws nothing itself. Visibility set on it is applied to
            // each view it references, so those views change together.
            i = R.id.i_group;
            androidx.constraintlayout.widget.Group iGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (iGroup == null) {
                break missingId;
            }
            i = R.id.w_head_full_iv;
            android.widget.ImageView wHeadFullIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (wHeadFullIv == null) {
                break missingId;
            }
            i = R.id.w_head_iv;
            com.facebook.drawee.view.SimpleDraweeView wHeadIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (wHeadIv == null) {
                break missingId;
            }
            i = R.id.w_name_tv;
            android.widget.TextView wNameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (wNameTv == null) {
                break missingId;
            }
            i = R.id.w_tv;
            android.widget.TextView wTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (wTv == null) {
                break missingId;
            }
            i = R.id.w_refuse_iv;
            android.widget.ImageView wRefuseIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (wRefuseIv == null) {
                break missingId;
            }
            // Like iGroup, a Group whose visibility carries over to the views it references.
            i = R.id.w_group;
            androidx.constraintlayout.widget.Group wGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (wGroup == null) {
                break missingId;
            }
            // The id mixes case as giftAni_img, while the field is giftAniImg. A search for one
            // name will not find the other.
            i = R.id.giftAni_img;
            com.facebook.drawee.view.SimpleDraweeView giftAniImg = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftAniImg == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new databinding.FragmentCallBinding((androidx.constraintlayout.widget.ConstraintLayout) view, bigFl, fullView, smallFl, smallFgIv, channelInfoContainer, mainHeadIv, nameTv, countryTv, mshIv, timeTv, closeIv, fowGuidLl, tipTv, ic1, fowLine, fowLineTv, msgFrame, msgList, giftFloadViewLl, channelOperateContainer, pos1Iv, pos2Iv, pos3Iv, pos4Iv, msgIv, likeIv, giftIv, iBgIv, iEdit, iSendIv, iGroup, wHeadFullIv, wHeadIv, wNameTv, wTv, wRefuseIv, wGroup, giftAniImg);
        }
        // Reached only through a break, naming the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * The text input views.
     */
    public androidx.constraintlayout.widget.Group getInputLayout() {
        // Returns the Group, not a container. Hiding it hides the referenced views, but they keep
        // their own positions in the root.
        return iGroup;
    }

    /**
     * The follow guide tip.
     */
    public android.widget.LinearLayout getTipsLayout() {
        // getTipsLayout returns fow_guid_ll, while getTipLayout returns fow_line. The two names
        // differ by one letter but point at different views.
        return fowGuidLl;
    }

    /**
     * The follow bar, hidden a few seconds after it shows.
     */
    public android.widget.LinearLayout getTvFollow() {
        // Returns the same fowLine as getTipLayout, so a visibility change through one shows
        // through the other.
        return fowLine;
    }

    /**
     * The relation tip bar (TaskRunner 11 shows it), the same view as tvFollow.
     */
    public android.widget.LinearLayout getTipLayout() {
        // Returns the same fowLine as getTvFollow, so hiding it here also hides the follow bar.
        return fowLine;
    }

    /**
     * The text of the relation tip bar.
     */
    public android.widget.TextView getTipText() {
        // Backed by fow_line_tv, not tip_tv.
        return fowLineTv;
    }

    @Override
    public final android.view.View getRoot() {
        return root;
    }
}
