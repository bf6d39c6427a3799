/*
 * Inflates and binds the host page layout activity_host_info. bind() looks up each required child
 * id in a fixed order and throws naming the first id it cannot find. Otherwise it builds the
 * binding by passing the found views positionally, so most fields carry names unrelated to their
 * ids. Four further views go into mutable fields after construction. The getters then map the
 * page's own names onto those fields, several of them giving two names for one view.
 */
package app.ui.binding;

import com.dranovio.chat.stable.R;

public final class ChatItemBinding implements androidx.viewbinding.ViewBinding {
    public final android.widget.ImageView avatar;
    public final android.widget.ImageView badge;
    public final androidx.constraintlayout.widget.Group contentGroup;
    public final com.facebook.drawee.view.SimpleDraweeView coverIcon;
    public final androidx.constraintlayout.widget.Group footerGroup;
    public final com.facebook.drawee.view.SimpleDraweeView halfIcon;
    public final android.widget.ImageView icon;
    public final app.ui.binding.RootBinding includedBinding;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.ImageView listIcon;
    public final com.facebook.drawee.view.SimpleDraweeView mainAvatar;
    public final android.widget.TextView mainTitle;
    public final com.facebook.drawee.view.SimpleDraweeView media;
    public final androidx.recyclerview.widget.RecyclerView option;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView statusAction;
    public final android.widget.TextView statusPrimary;
    public final androidx.recyclerview.widget.RecyclerView tags;
    public final android.widget.ImageView text1;
    public final androidx.constraintlayout.widget.Group topGroup;
    public final android.widget.TextView topTime;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtSection;
    public final android.widget.TextView txtUp;
    public final androidx.constraintlayout.widget.Group upGroup;
    public final android.widget.ImageView vibrate;
    public final android.widget.ImageView vip;
    // Host page views set by bind() beside the constructor's: the message icon and count and the
    // call button, and the hi animation view under its id name.
    public android.widget.ImageView msgIv;
    public android.widget.TextView msgCountTv;
    public android.widget.ImageView chatBtn;
    /**
     * bind() sets this to the same view it passes as avatar, so aHView and avatar refer to one
     * ImageView. A binding made by the constructor alone leaves all four of these fields null.
     */
    public android.widget.ImageView aHView;

    /**
     * Parameters arrive in the order bind() passes them, not in field order: for example the
     * age_tv view goes into txtSection and name_tv into topTime. Several parameters share a type,
     * so swapping two arguments in bind() would still compile while the getters returned the wrong
     * views.
     */
    public ChatItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView avatar, android.widget.TextView txtSection, androidx.constraintlayout.widget.Group upGroup, com.facebook.drawee.view.SimpleDraweeView media, androidx.constraintlayout.widget.Group contentGroup, androidx.recyclerview.widget.RecyclerView list, com.facebook.drawee.view.SimpleDraweeView mainAvatar, android.widget.ImageView listIcon, android.widget.TextView mainTitle, android.widget.TextView txtUp, android.widget.ImageView vip, android.widget.TextView txtName, com.facebook.drawee.view.SimpleDraweeView coverIcon, androidx.constraintlayout.widget.Group topGroup, androidx.recyclerview.widget.RecyclerView option, com.facebook.drawee.view.SimpleDraweeView halfIcon, app.ui.binding.RootBinding includedBinding, android.widget.ImageView text1, android.widget.ImageView vibrate, android.widget.ImageView badge, android.widget.TextView statusPrimary, android.widget.TextView topTime, android.widget.ImageView icon, android.widget.TextView statusAction, androidx.constraintlayout.widget.Group footerGroup, androidx.recyclerview.widget.RecyclerView tags) {
        this.root = root;
        this.avatar = avatar;
        this.txtSection = txtSection;
        this.upGroup = upGroup;
        this.media = media;
        this.contentGroup = contentGroup;
        this.list = list;
        this.mainAvatar = mainAvatar;
        this.listIcon = listIcon;
        this.mainTitle = mainTitle;
        this.txtUp = txtUp;
        this.vip = vip;
        this.txtName = txtName;
        this.coverIcon = coverIcon;
        this.topGroup = topGroup;
        this.option = option;
        this.halfIcon = halfIcon;
        this.includedBinding = includedBinding;
        this.text1 = text1;
        this.vibrate = vibrate;
        this.badge = badge;
        this.statusPrimary = statusPrimary;
        this.topTime = topTime;
        this.icon = icon;
        this.statusAction = statusAction;
        this.footerGroup = footerGroup;
        this.tags = tags;
    }

    /**
     * Passes a null parent with attachToParent false, so the overload below never calls
     * parent.addView and no parent is needed.
     */
    public static app.ui.binding.ChatItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static app.ui.binding.ChatItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true. parent, if given, only supplies
        // layout params, and the view is added by hand so bind() gets the inflated root and not
        // the parent. A null parent with attachToParent true throws at addView.
        android.view.View view = inflater.inflate(R.layout.activity_host_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after attaching, so a missing id throws while the view is already a child
        // of parent.
        return bind(view);
    }

    /**
     * Binds the host page (activity_host_info): profile, album, gifts, videos, the bottom bar (follow, message, hi, call) and the loading view.
     */
    public static app.ui.binding.ChatItemBinding bind(android.view.View view) {
        // i is reassigned before every lookup, so when a lookup fails it still holds that id for
        // the message below.
        int i;
        // The labeled block works as an early exit: any null lookup breaks to the throw after it,
        // and only a full set of views reaches the return inside.
        missingId: {
            i = R.id.aHView;
            // findChildViewById returns null when no descendant carries the id. The result is
            // typed by the variable, so a view of another class fails with ClassCastException
            // instead of the missing-view message.
            android.widget.ImageView aHView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (aHView == null) {
                break missingId;
            }
            i = R.id.age_tv;
            android.widget.TextView ageTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (ageTv == null) {
                break missingId;
            }
            i = R.id.album_empty_group;
            androidx.constraintlayout.widget.Group albumEmptyGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (albumEmptyGroup == null) {
                break missingId;
            }
            i = R.id.album_empty_iv;
            com.facebook.drawee.view.SimpleDraweeView albumEmptyIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (albumEmptyIv == null) {
                break missingId;
            }
            i = R.id.album_group;
            androidx.constraintlayout.widget.Group albumGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (albumGroup == null) {
                break missingId;
            }
            i = R.id.album_list;
            androidx.recyclerview.widget.RecyclerView albumList = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (albumList == null) {
                break missingId;
            }
            i = R.id.back_iv;
            com.facebook.drawee.view.SimpleDraweeView backIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (backIv == null) {
                break missingId;
            }
            i = R.id.bg_cl_iv;
            android.widget.ImageView bgClIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (bgClIv == null) {
                break missingId;
            }
            i = R.id.country_tv;
            android.widget.TextView countryTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (countryTv == null) {
                break missingId;
            }
            i = R.id.cl_tv1;
            android.widget.TextView clTv1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (clTv1 == null) {
                break missingId;
            }
            i = R.id.follow_bg_iv;
            android.widget.ImageView followBgIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (followBgIv == null) {
                break missingId;
            }
            i = R.id.follow_tv;
            android.widget.TextView followTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (followTv == null) {
                break missingId;
            }
            i = R.id.gender_iv;
            com.facebook.drawee.view.SimpleDraweeView genderIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (genderIv == null) {
                break missingId;
            }
            i = R.id.gift_group;
            androidx.constraintlayout.widget.Group giftGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftGroup == null) {
                break missingId;
            }
            i = R.id.gift_list;
            androidx.recyclerview.widget.RecyclerView giftList = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (giftList == null) {
                break missingId;
            }
            i = R.id.head_iv;
            com.facebook.drawee.view.SimpleDraweeView headIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (headIv == null) {
                break missingId;
            }
            i = R.id.loading_view;
            android.view.View loadingViewView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (loadingViewView == null) {
                break missingId;
            }
            // loading_view is an included layout: its root is found as a plain View and then
            // wrapped by RootBinding.bind, which casts it to ConstraintLayout.
            app.ui.binding.RootBinding loadingView = app.ui.binding.RootBinding.bind(loadingViewView);
            i = R.id.more_iv;
            android.widget.ImageView moreIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (moreIv == null) {
                break missingId;
            }
            i = R.id.msg_bg_iv;
            android.widget.ImageView msgBgIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgBgIv == null) {
                break missingId;
            }
            i = R.id.msg_h_iv;
            android.widget.ImageView msgHIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgHIv == null) {
                break missingId;
            }
            i = R.id.msg_le_tv;
            android.widget.TextView msgLeTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgLeTv == null) {
                break missingId;
            }
            i = R.id.name_tv;
            android.widget.TextView nameTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (nameTv == null) {
                break missingId;
            }
            i = R.id.status_iv;
            android.widget.ImageView statusIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (statusIv == null) {
                break missingId;
            }
            i = R.id.status_tv;
            android.widget.TextView statusTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (statusTv == null) {
                break missingId;
            }
            i = R.id.video_group;
            androidx.constraintlayout.widget.Group videoGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (videoGroup == null) {
                break missingId;
            }
            i = R.id.video_list;
            androidx.recyclerview.widget.RecyclerView videoList = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (videoList == null) {
                break missingId;
            }
            i = R.id.msg_iv;
            // msg_iv, num_tv and cl_iv1 are required like every earlier id, but they are not
            // constructor arguments; they are stored after construction.
            android.widget.ImageView msgIv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (msgIv == null) {
                break missingId;
            }
            i = R.id.num_tv;
            android.widget.TextView numTv = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (numTv == null) {
                break missingId;
            }
            i = R.id.cl_iv1;
            android.widget.ImageView clIv1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (clIv1 == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout at the top of the layout. Argument order
            // decides the fields: aHView goes to avatar, albumEmptyIv to media, backIv to
            // mainAvatar, loadingView to includedBinding and videoList to tags.
            app.ui.binding.ChatItemBinding binding = new app.ui.binding.ChatItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view, aHView, ageTv, albumEmptyGroup, albumEmptyIv, albumGroup, albumList, backIv, bgClIv, countryTv, clTv1, followBgIv, followTv, genderIv, giftGroup, giftList, headIv, loadingView, moreIv, msgBgIv, msgHIv, msgLeTv, nameTv, statusIv, statusTv, videoGroup, videoList);
            // These fields are not final and the constructor does not set them, so they must be
            // filled here before the binding is returned. num_tv is stored as msgCountTv and
            // cl_iv1 as chatBtn.
            binding.msgIv = msgIv;
            binding.msgCountTv = numTv;
            binding.chatBtn = clIv1;
            binding.aHView = aHView;
            return binding;
        }
        // Only the first missing id is reported, since the ids after it were never looked up.
        // getResourceName gives it in package:type/name form.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The host page views under the names its code reads.

    /**
     * Host page: ageTv.
     */
    public android.widget.TextView getAgeTv() {
        // txtSection holds the view bind() found at age_tv.
        return txtSection;
    }

    /**
     * Host page: albumEmptyGroup.
     */
    public androidx.constraintlayout.widget.Group getAlbumEmptyGroup() {
        // upGroup holds album_empty_group.
        return upGroup;
    }

    /**
     * Host page: albumEmptyIv.
     */
    public com.facebook.drawee.view.SimpleDraweeView getAlbumEmptyIv() {
        // media holds album_empty_iv and is already declared as a drawee view, so the cast cannot
        // fail.
        return (com.facebook.drawee.view.SimpleDraweeView) media;
    }

    /**
     * Host page: albumGroup.
     */
    public androidx.constraintlayout.widget.Group getAlbumGroup() {
        // contentGroup holds album_group; getInfoGroup() returns the same group.
        return contentGroup;
    }

    /**
     * Host page: infoGroup.
     */
    public androidx.constraintlayout.widget.Group getInfoGroup() {
        // Same object as getAlbumGroup(), so changing visibility through either name affects both.
        return contentGroup;
    }

    /**
     * Host page: albumList.
     */
    public androidx.recyclerview.widget.RecyclerView getAlbumList() {
        // list holds album_list; getAlbumRv() returns the same list.
        return list;
    }

    /**
     * Host page: albumRv.
     */
    public androidx.recyclerview.widget.RecyclerView getAlbumRv() {
        // Same RecyclerView as getAlbumList(), so setting an adapter through one replaces it for
        // the other.
        return list;
    }

    /**
     * Host page: backIv.
     */
    public com.facebook.drawee.view.SimpleDraweeView getBackIv() {
        // mainAvatar holds back_iv.
        return (com.facebook.drawee.view.SimpleDraweeView) mainAvatar;
    }

    /**
     * Host page: bgClIv.
     */
    public android.widget.ImageView getBgClIv() {
        // listIcon holds bg_cl_iv.
        return listIcon;
    }

    /**
     * Host page: countryTv.
     */
    public android.widget.TextView getCountryTv() {
        // mainTitle holds country_tv.
        return mainTitle;
    }

    /**
     * Host page: chatTv.
     */
    public android.widget.TextView getChatTv() {
        // txtUp holds cl_tv1.
        return txtUp;
    }

    /**
     * Host page: followBgIv.
     */
    public android.widget.ImageView getFollowBgIv() {
        // vip holds follow_bg_iv; getFollowBg() returns the same view.
        return vip;
    }

    /**
     * Host page: followBg.
     */
    public android.widget.ImageView getFollowBg() {
        // Alias of getFollowBgIv().
        return vip;
    }

    /**
     * Host page: followTv.
     */
    public android.widget.TextView getFollowTv() {
        // txtName holds follow_tv.
        return txtName;
    }

    /**
     * Host page: genderIv.
     */
    public com.facebook.drawee.view.SimpleDraweeView getGenderIv() {
        // coverIcon holds gender_iv.
        return (com.facebook.drawee.view.SimpleDraweeView) coverIcon;
    }

    /**
     * Host page: giftGroup.
     */
    public androidx.constraintlayout.widget.Group getGiftGroup() {
        // topGroup holds gift_group; getBannerGroup() returns the same group.
        return topGroup;
    }

    /**
     * Host page: bannerGroup.
     */
    public androidx.constraintlayout.widget.Group getBannerGroup() {
        // Returns the gift_group group, not a view of its own.
        return topGroup;
    }

    /**
     * Host page: giftList.
     */
    public androidx.recyclerview.widget.RecyclerView getGiftList() {
        // option holds gift_list; getGridView() returns the same list.
        return option;
    }

    /**
     * Host page: gridView.
     */
    public androidx.recyclerview.widget.RecyclerView getGridView() {
        // Alias of getGiftList().
        return option;
    }

    /**
     * Host page: headIv.
     */
    public com.facebook.drawee.view.SimpleDraweeView getHeadIv() {
        // halfIcon holds head_iv.
        return (com.facebook.drawee.view.SimpleDraweeView) halfIcon;
    }

    /**
     * Host page: loadingView.
     */
    public app.ui.binding.RootBinding getLoadingView() {
        // includedBinding is the RootBinding made from loading_view; getLoading() returns the same
        // object.
        return includedBinding;
    }

    /**
     * Host page: loading.
     */
    public app.ui.binding.RootBinding getLoading() {
        // Alias of getLoadingView().
        return includedBinding;
    }

    /**
     * Host page: moreIv.
     */
    public android.widget.ImageView getMoreIv() {
        // text1 holds the more_iv ImageView.
        return text1;
    }

    /**
     * Host page: msgBgIv.
     */
    public android.widget.ImageView getMsgBgIv() {
        // vibrate holds msg_bg_iv.
        return vibrate;
    }

    /**
     * Host page: msgHIv.
     */
    public android.widget.ImageView getMsgHIv() {
        // badge holds msg_h_iv.
        return badge;
    }

    /**
     * Host page: msgLeTv.
     */
    public android.widget.TextView getMsgLeTv() {
        // statusPrimary holds msg_le_tv; getLabelText() returns the same view.
        return statusPrimary;
    }

    /**
     * Host page: labelText.
     */
    public android.widget.TextView getLabelText() {
        // Alias of getMsgLeTv().
        return statusPrimary;
    }

    /**
     * Host page: nameTv.
     */
    public android.widget.TextView getNameTv() {
        // topTime holds name_tv.
        return topTime;
    }

    /**
     * Host page: statusIv.
     */
    public android.widget.ImageView getStatusIv() {
        // icon holds status_iv.
        return icon;
    }

    /**
     * Host page: statusTv.
     */
    public android.widget.TextView getStatusTv() {
        // statusAction holds status_tv.
        return statusAction;
    }

    /**
     * Host page: videoGroup.
     */
    public androidx.constraintlayout.widget.Group getVideoGroup() {
        // footerGroup holds video_group.
        return footerGroup;
    }

    /**
     * Host page: videoList.
     */
    public androidx.recyclerview.widget.RecyclerView getVideoList() {
        // tags holds video_list.
        return tags;
    }

    /**
     * Host page: avatarImage.
     */
    public android.widget.ImageView getAvatarImage() {
        // avatar holds the aHView view, the same object as the aHView field.
        return avatar;
    }

    /**
     * Host page: iconImage.
     */
    public android.widget.ImageView getIconImage() {
        // chatBtn holds cl_iv1; it is null unless the binding came from bind().
        return chatBtn;
    }

    @Override
    public final android.view.View getRoot() {
        // Returns the ConstraintLayout that bind() was given, the page root.
        return root;
    }
}
