package com.dranovio.chat.mvvm.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import com.dranovio.chat.mvvm.call.ActionClickListener
import com.dranovio.chat.mvvm.view.match.MatchCallViewModel
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.network.repository.MessageRepository
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import protocol.LoginResult

/** The invite dialog under the names its accept and refuse listeners cast to. */
typealias CallInviteDialog = CallRequestDialog
typealias HiMsgDialog = CallRequestDialog
typealias IncomingCallDialog = CallRequestDialog

/**
 * 主播来电邀请弹窗：显示主播头像和名字，接听（钻石够时）进入视频通话，拒绝则关闭
 *
 * The IM login-result push carries the invite (hostId, hostName, hostHead, price). Refusing
 * answers the host with a hi greeting instead of the call.
 */
class CallRequestDialog(
    val callerContext: FragmentActivity,
    val imMsgRcvCallBean: LoginResult
) : DialogFragment() {

    /**
     * Sends the hi greeting when the invite is refused.
     */
    val hiMsgRepository = MessageRepository()

    /** The follow toggle (ActionClickListener 6): the match call's view model and the follow text. */
    val matchViewModel: MatchCallViewModel by lazy { ViewModelProvider(callerContext)[MatchCallViewModel::class.java] }
    /**
     * The same object as callerContext, under the name the shared click listeners read.
     */
    val mContext: Context get() = callerContext
    lateinit var mViewBinding: FollowViews

    class FollowViews(val tvFollow: TextView)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * Not attached to container; DialogFragment adds the view itself.
         */
        val view = inflater.inflate(R.layout.dialog_call_layout, container, false)
        view.findViewById<SimpleDraweeView>(R.id.w_head_iv).setImageURI(imMsgRcvCallBean.hostHead)
        view.findViewById<TextView>(R.id.w_name_tv).text = imMsgRcvCallBean.hostName
        // Refuse: ClickHandler2 8 closes the dialog and sends the host a hi greeting.
        view.findViewById<ImageView>(R.id.w_refuse_iv).setOnClickListener(ClickHandler2(this, 8))
        // Accept: ViewActionClickListener 10 starts the call when the diamonds cover the price,
        // otherwise it opens the wallet and keeps this dialog.
        view.findViewById<ImageView>(R.id.w_agree_iv).setOnClickListener(ViewActionClickListener(this, 10))
        /**
         * Set before the follow listener is attached, because that listener reads
         * mViewBinding.tvFollow.
         */
        mViewBinding = FollowViews(view.findViewById(R.id.fow_line_tv))
        /**
         * followStatus 1 shows followed; any other value, including 0, shows follow.
         */
        mViewBinding.tvFollow.setText(if (imMsgRcvCallBean.followStatus == 1) R.string.info_followed else R.string.info_follow)
        mViewBinding.tvFollow.setOnClickListener(ActionClickListener(this, 6))
        return view
    }

    override fun onStart() {
        super.onStart()
        // Window changes belong in onStart, where the dialog exists and its layout is not
        // overridden afterwards.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.TOP)
            // Full width, content height, pinned to the top by the gravity set above.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
