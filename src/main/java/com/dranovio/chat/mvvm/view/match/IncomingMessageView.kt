/*
 * Shows an incoming-message bubble for a FragmentActivity. The constructor inflates
 * view_message_incoming and binds the text, avatar and reply views once as vals. jumpDialog and
 * disMissDialog play the pop-in and pop-out animations on the container, and containerHidden lets
 * the hide happen at most once.
 */
package com.dranovio.chat.mvvm.view.match

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView

class IncomingMessageView : FrameLayout {
    lateinit var mContainer: CardView
    val messageView: TextView
    val subtitleView: TextView
    val avatarView: SimpleDraweeView

    val activity: FragmentActivity

    val replyView: TextView

    /**
     * Set by hideContainer and cleared nowhere in this class, so after the first hide, later hides
     * do nothing and jumpDialog does not make the container visible.
     */
    var containerHidden = false
    constructor(activity: FragmentActivity) : super(activity) {
        this.activity = activity
        inflate(getContext(), R.layout.view_message_incoming, this)

        messageView = findViewById(R.id.incoming_message_tv1)
        subtitleView = findViewById(R.id.incoming_message_tv2)
        avatarView = findViewById(R.id.incoming_message_iv1)

        mContainer = findViewById(R.id.incoming_message_container)

        replyView = findViewById(R.id.reply_tv)

    }

    // The views under the names the IM popup (DispatchRunnable 7) fills: name, text, avatar, reply.
    val mTitle: TextView get() = messageView
    val mMessage: TextView get() = subtitleView
    val mHead: SimpleDraweeView get() = avatarView
    val mReplyTv: TextView get() = replyView

    /** The bubble slides into view. */
    fun jumpDialog() {
        mContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_pop_in_ani))
    }

    /** The bubble leaves and is hidden for good. */
    fun disMissDialog() {
        mContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_pop_out_ani))
        // Runs right after the pop-out animation starts, not when it ends, so the container goes
        // GONE at once.
        hideContainer()
    }

    fun hideContainer() {
        // Checks the flag rather than the view's visibility, so a container made visible elsewhere
        // after the first hide stays visible.
        if (!containerHidden) {
            containerHidden = true
            mContainer.visibility = View.GONE
        }
    }

    companion object {
        internal val DEFAULT_STATE = 0
    }
}
