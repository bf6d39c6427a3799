/*
 * Inflates and binds activity_match_connecting, the match call screen. bind() looks up
 * twenty-seven ids in layout order and throws naming the first one missing. It passes the found
 * views positionally into a sixty-argument constructor, with null for every holder this layout has
 * no view for. The field names bear no relation to the ids, so the getters are the map: each
 * returns one found view under the name the screen reads, and two of them share a view.
 */
package app.ui.binding;

public final class ChatRoomBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root: bind() passes the inflated RelativeLayout itself here, and getRoot() returns it.
     */
    public final android.widget.RelativeLayout Disab;
    public final android.widget.FrameLayout ArtCircle;
    public final android.widget.ImageView EvtOn;
    public final android.widget.RelativeLayout ImgAlbum;
    public final com.facebook.drawee.view.SimpleDraweeView IvUData;
    public final android.widget.TextView NicheLike;
    public final com.facebook.drawee.view.SimpleDraweeView TuneName;
    public final android.widget.LinearLayout addArrow;
    public final android.widget.ImageView ai;
    public final android.widget.ImageView album;
    public final android.widget.EditText back;
    public final android.widget.ImageView bigAvatar;
    public final android.widget.LinearLayout bigName;
    public final android.widget.LinearLayout cameraSwitch;
    public final android.widget.ImageView cameraView;
    public final com.facebook.drawee.view.SimpleDraweeView container;
    public final android.widget.FrameLayout contract;
    public final android.widget.ImageView countdown;
    public final androidx.recyclerview.widget.RecyclerView countdownDash;
    public final android.widget.TextView delVideoView;
    public final android.widget.ImageView dexPagTv1;
    public final android.widget.ImageView dexPagTv2;
    public final android.widget.ImageView dexPagTv3;
    public final android.widget.ImageView dexPagTv4;
    public final android.widget.FrameLayout dexPagTv5;
    public final android.widget.TextView dexPagTv6;
    public final android.widget.LinearLayout dexPagTv7;
    public final androidx.constraintlayout.widget.ConstraintLayout edChat;
    public final android.widget.TextView editJobElseContract;
    public final android.widget.LinearLayout efNor;
    public final android.widget.ImageView frag;
    public final android.widget.RelativeLayout h5;
    public final com.facebook.drawee.view.SimpleDraweeView hangup;
    public final android.widget.TextView history;
    public final android.widget.ImageView imgETwoBackpa;
    public final android.widget.ImageView imgHead;
    public final android.widget.EditText input;
    public final android.widget.ImageView leftFunction;
    public final android.widget.LinearLayout leftIcon;
    public final com.facebook.drawee.view.SimpleDraweeView linearLayout;
    public final com.facebook.drawee.view.SimpleDraweeView llBottom;
    public final com.facebook.drawee.view.SimpleDraweeView llContainer;
    public final android.widget.ImageView llCountdown;
    public final androidx.recyclerview.widget.RecyclerView llHistory;
    public final android.widget.TextView llWeb;
    public final android.widget.ImageView mic;
    public final android.widget.ImageView msgList;
    public final android.widget.ImageView nameAi;
    public final android.widget.ImageView options;
    public final android.widget.TextView pagTv1;
    public final android.widget.TextView pagTv2;
    public final android.widget.TextView pagTv3;
    public final android.widget.TextView pagTv4;
    public final android.widget.TextView pagTv5;
    public final android.widget.ImageView pagTv6;
    public final android.widget.RelativeLayout pagTv7;
    public final android.widget.LinearLayout pcForm;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final com.dranovio.chat.mvvm.widgets.CameraXView preview;
    public final android.widget.ImageView recordPlay;

    /**
     * Each parameter goes straight into the field of the same name. After bind(), twenty-eight
     * holders are set, the root plus twenty-seven found views. The other thirty-two, such as
     * hangup, history and recordPlay, stay null.
     */
    public ChatRoomBinding(android.widget.RelativeLayout Disab, android.widget.FrameLayout ArtCircle, android.widget.ImageView EvtOn, android.widget.RelativeLayout ImgAlbum, com.facebook.drawee.view.SimpleDraweeView IvUData, android.widget.TextView NicheLike, com.facebook.drawee.view.SimpleDraweeView TuneName, android.widget.LinearLayout addArrow, android.widget.ImageView ai, android.widget.ImageView album, android.widget.EditText back, android.widget.ImageView bigAvatar, android.widget.LinearLayout bigName, android.widget.LinearLayout cameraSwitch, android.widget.ImageView cameraView, com.facebook.drawee.view.SimpleDraweeView container, android.widget.FrameLayout contract, android.widget.ImageView countdown, androidx.recyclerview.widget.RecyclerView countdownDash, android.widget.TextView delVideoView, android.widget.ImageView dexPagTv1, android.widget.ImageView dexPagTv2, android.widget.ImageView dexPagTv3, android.widget.ImageView dexPagTv4, android.widget.FrameLayout dexPagTv5, android.widget.TextView dexPagTv6, android.widget.LinearLayout dexPagTv7, androidx.constraintlayout.widget.ConstraintLayout edChat, android.widget.TextView editJobElseContract, android.widget.LinearLayout efNor, android.widget.ImageView frag, android.widget.RelativeLayout h5, com.facebook.drawee.view.SimpleDraweeView hangup, android.widget.TextView history, android.widget.ImageView imgETwoBackpa, android.widget.ImageView imgHead, android.widget.EditText input, android.widget.ImageView leftFunction, android.widget.LinearLayout leftIcon, com.facebook.drawee.view.SimpleDraweeView linearLayout, com.facebook.drawee.view.SimpleDraweeView llBottom, com.facebook.drawee.view.SimpleDraweeView llContainer, android.widget.ImageView llCountdown, androidx.recyclerview.widget.RecyclerView llHistory, android.widget.TextView llWeb, android.widget.ImageView mic, android.widget.ImageView msgList, android.widget.ImageView nameAi, android.widget.ImageView options, android.widget.TextView pagTv1, android.widget.TextView pagTv2, android.widget.TextView pagTv3, android.widget.TextView pagTv4, android.widget.TextView pagTv5, android.widget.ImageView pagTv6, android.widget.RelativeLayout pagTv7, android.widget.LinearLayout pcForm, com.google.android.exoplayer2.ui.PlayerView playerView, com.dranovio.chat.mvvm.widgets.CameraXView preview, android.widget.ImageView recordPlay) {
        this.Disab = Disab;
        this.ArtCircle = ArtCircle;
        this.EvtOn = EvtOn;
        this.ImgAlbum = ImgAlbum;
        this.IvUData = IvUData;
        this.NicheLike = NicheLike;
        this.TuneName = TuneName;
        this.addArrow = addArrow;
        this.ai = ai;
        this.album = album;
        this.back = back;
        this.bigAvatar = bigAvatar;
        this.bigName = bigName;
        this.cameraSwitch = cameraSwitch;
        this.cameraView = cameraView;
        this.container = container;
        this.contract = contract;
        this.countdown = countdown;
        this.countdownDash = countdownDash;
        this.delVideoView = delVideoView;
        this.dexPagTv1 = dexPagTv1;
        this.dexPagTv2 = dexPagTv2;
        this.dexPagTv3 = dexPagTv3;
        this.dexPagTv4 = dexPagTv4;
        this.dexPagTv5 = dexPagTv5;
        this.dexPagTv6 = dexPagTv6;
        this.dexPagTv7 = dexPagTv7;
        this.edChat = edChat;
        this.editJobElseContract = editJobElseContract;
        this.efNor = efNor;
        this.frag = frag;
        this.h5 = h5;
        this.hangup = hangup;
        this.history = history;
        this.imgETwoBackpa = imgETwoBackpa;
        this.imgHead = imgHead;
        this.input = input;
        this.leftFunction = leftFunction;
        this.leftIcon = leftIcon;
        this.linearLayout = linearLayout;
        this.llBottom = llBottom;
        this.llContainer = llContainer;
        this.llCountdown = llCountdown;
        this.llHistory = llHistory;
        this.llWeb = llWeb;
        this.mic = mic;
        this.msgList = msgList;
        this.nameAi = nameAi;
        this.options = options;
        this.pagTv1 = pagTv1;
        this.pagTv2 = pagTv2;
        this.pagTv3 = pagTv3;
        this.pagTv4 = pagTv4;
        this.pagTv5 = pagTv5;
        this.pagTv6 = pagTv6;
        this.pagTv7 = pagTv7;
        this.pcForm = pcForm;
        this.playerView = playerView;
        this.preview = preview;
        this.recordPlay = recordPlay;
    }

    @Override
    public final android.view.View getRoot() {
        // Disab is the view bind() received, so this is the inflated layout root.
        return Disab;
    }

    /**
     * With a null parent and attachToParent false, the overload below never touches the parent.
     */
    public static ChatRoomBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatRoomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached: parent, when given, only supplies layout params, and the view is
        // added by hand so bind() receives the inflated root rather than parent. A missing id then
        // throws after the view is already attached.
        android.view.View view = inflater.inflate(com.dranovio.chat.stable.R.layout.activity_match_connecting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views of activity_match_connecting (the match call screen) in layout order; i names
     * the first one missing. Holders that layout has no view for stay null.
     */
    public static ChatRoomBinding bind(android.view.View view) {
        // Set before each lookup, so the throw after the block can name the id that failed.
        int i;
        // Any null lookup breaks out of this block to the throw; the return inside runs only when
        // all twenty-seven views are found.
        missingId: {
            i = com.dranovio.chat.stable.R.id.big_fl;
            // big_fl is stored in ArtCircle; findChildViewById returns null when no descendant has
            // the id.
            android.widget.FrameLayout ArtCircle = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (ArtCircle == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.offline_video;
            // The view's class comes from the variable type, so a view of another class at
            // offline_video fails with ClassCastException rather than the missing-view message.
            com.google.android.exoplayer2.ui.PlayerView playerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (playerView == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_container;
            android.widget.RelativeLayout ImgAlbum = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (ImgAlbum == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_small_fl;
            android.widget.FrameLayout contract = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (contract == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.small_card;
            // small_card is expected to be a CameraXView and lands in preview.
            com.dranovio.chat.mvvm.widgets.CameraXView preview = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (preview == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_time_tv;
            // channel_time_tv goes into NicheLike, channel_info_container into addArrow.
            android.widget.TextView NicheLike = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (NicheLike == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_info_container;
            android.widget.LinearLayout addArrow = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (addArrow == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.tip_tv;
            // tip_tv is stored in delVideoView.
            android.widget.TextView delVideoView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (delVideoView == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_msg_list;
            // channel_msg_list is stored in countdownDash, channel_operate_container in bigName.
            androidx.recyclerview.widget.RecyclerView countdownDash = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (countdownDash == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_operate_container;
            android.widget.LinearLayout bigName = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (bigName == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_pos1_iv;
            // The four position icons fill dexPagTv1 to dexPagTv4 in order; dexPagTv5 and
            // dexPagTv6 are never filled.
            android.widget.ImageView dexPagTv1 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (dexPagTv1 == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_pos2_iv;
            android.widget.ImageView dexPagTv2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (dexPagTv2 == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_pos3_iv;
            android.widget.ImageView dexPagTv3 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (dexPagTv3 == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_pos4_iv;
            android.widget.ImageView dexPagTv4 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (dexPagTv4 == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_input_container;
            // channel_input_container lands in cameraSwitch and channel_i_edit in input.
            android.widget.LinearLayout cameraSwitch = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (cameraSwitch == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_i_edit;
            android.widget.EditText input = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (input == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_i_send_iv;
            // channel_i_send_iv is stored in ai.
            android.widget.ImageView ai = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (ai == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.gift_fload_view_ll;
            // gift_fload_view_ll goes into pcForm and channel_giftAni_img into IvUData.
            android.widget.LinearLayout pcForm = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (pcForm == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.channel_giftAni_img;
            com.facebook.drawee.view.SimpleDraweeView IvUData = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (IvUData == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.match_connecting_container;
            // From here the ids carry the match_connecting prefix; the container lands in h5 and
            // the head container in efNor.
            android.widget.RelativeLayout h5 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (h5 == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.match_connecting_head_container;
            android.widget.LinearLayout efNor = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (efNor == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.match_connecting_logo;
            // The logo goes into TuneName and the text into editJobElseContract.
            com.facebook.drawee.view.SimpleDraweeView TuneName = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (TuneName == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.match_connecting_tv1;
            android.widget.TextView editJobElseContract = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (editJobElseContract == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.match_connecting_msg_list;
            // match_connecting_msg_list is stored in llHistory and the input container in
            // dexPagTv7.
            androidx.recyclerview.widget.RecyclerView llHistory = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (llHistory == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.match_connecting_input_container;
            android.widget.LinearLayout dexPagTv7 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (dexPagTv7 == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.match_connecting_i_edit;
            // match_connecting_i_edit lands in back and its send icon in album, while
            // channel_i_edit above went into input; both EditTexts are required.
            android.widget.EditText back = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (back == null) {
                break missingId;
            }
            i = com.dranovio.chat.stable.R.id.match_connecting_i_send_iv;
            android.widget.ImageView album = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (album == null) {
                break missingId;
            }
            // The root cast requires a RelativeLayout at the top of the layout. The arguments are
            // positional over sixty parameters, many of the same type. Adding or removing a single
            // null moves every later view into a neighbouring field, often without a compile
            // error.
            return new ChatRoomBinding((android.widget.RelativeLayout) view, ArtCircle, null, ImgAlbum, IvUData, NicheLike, TuneName, addArrow, ai, album, back, null, bigName, cameraSwitch, null, null, contract, null, countdownDash, delVideoView, dexPagTv1, dexPagTv2, dexPagTv3, dexPagTv4, null, null, dexPagTv7, null, editJobElseContract, efNor, null, h5, null, null, null, null, input, null, null, null, null, null, null, llHistory, null, null, null, null, null, null, null, null, null, null, null, null, pcForm, playerView, preview, null);
        }
        // Only the first missing id is named; getResourceName gives it in package:type/name form.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The names the match call screen reads, over the holders bind() fills.
    public android.widget.FrameLayout getBigFl() {
        // ArtCircle holds big_fl.
        return ArtCircle;
    }

    public android.widget.RelativeLayout getCallLayout() {
        // ImgAlbum holds channel_container.
        return ImgAlbum;
    }

    public com.dranovio.chat.mvvm.widgets.CameraXView getCameraXView() {
        // preview holds the small_card CameraXView.
        return preview;
    }

    public android.widget.TextView getTitleTwo() {
        // NicheLike holds channel_time_tv.
        return NicheLike;
    }

    public android.widget.LinearLayout getInfoLayout() {
        // addArrow holds channel_info_container.
        return addArrow;
    }

    public android.widget.TextView getInfoText() {
        // delVideoView holds tip_tv.
        return delVideoView;
    }

    public androidx.recyclerview.widget.RecyclerView getChatList() {
        // countdownDash holds channel_msg_list.
        return countdownDash;
    }

    public android.widget.LinearLayout getMenuRow() {
        // bigName holds channel_operate_container.
        return bigName;
    }

    public android.widget.ImageView getCallPos1Icon() {
        // dexPagTv1 holds channel_pos1_iv.
        return dexPagTv1;
    }

    public android.widget.ImageView getCallPos2Icon() {
        // dexPagTv2 holds channel_pos2_iv.
        return dexPagTv2;
    }

    public android.widget.ImageView getCallPos3Icon() {
        // dexPagTv3 holds channel_pos3_iv.
        return dexPagTv3;
    }

    public android.widget.ImageView getCallPos4Icon() {
        // dexPagTv4 holds channel_pos4_iv.
        return dexPagTv4;
    }

    public android.widget.LinearLayout getChannelInputLayout() {
        // cameraSwitch holds channel_input_container.
        return cameraSwitch;
    }

    public android.widget.EditText getChannelIEdit() {
        // input holds channel_i_edit; getInputField() returns the same EditText.
        return input;
    }

    public android.widget.EditText getInputField() {
        // Same EditText as getChannelIEdit(), not the match_connecting_i_edit view held in back.
        return input;
    }

    public android.widget.ImageView getSearchIcon() {
        // ai holds channel_i_send_iv.
        return ai;
    }

    public android.widget.LinearLayout getGiftFloatLayout() {
        // pcForm holds gift_fload_view_ll.
        return pcForm;
    }

    public com.facebook.drawee.view.SimpleDraweeView getChannelGiftAniImg() {
        // IvUData holds channel_giftAni_img.
        return IvUData;
    }

    public android.widget.RelativeLayout getWaitingLayout() {
        // h5 holds match_connecting_container.
        return h5;
    }

    public android.widget.LinearLayout getStartLayout() {
        // efNor holds match_connecting_head_container.
        return efNor;
    }

    public com.facebook.drawee.view.SimpleDraweeView getMatchConnectingLogo() {
        // TuneName holds match_connecting_logo.
        return TuneName;
    }

    public android.widget.TextView getMatchConnectingText() {
        // editJobElseContract holds match_connecting_tv1.
        return editJobElseContract;
    }

    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        // llHistory holds match_connecting_msg_list.
        return llHistory;
    }

    public android.widget.LinearLayout getMatchConnectingInputLayout() {
        // dexPagTv7 holds match_connecting_input_container.
        return dexPagTv7;
    }

    public android.widget.EditText getMatchConnectingIEdit() {
        // back holds match_connecting_i_edit.
        return back;
    }

    public android.widget.ImageView getMatchConnectingSendIcon() {
        // album holds match_connecting_i_send_iv.
        return album;
    }
}
