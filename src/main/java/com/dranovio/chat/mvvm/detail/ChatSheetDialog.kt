/*
 * Builds a non-cancelable chat sheet. createBinding inflates the layout, binds its four required
 * views into a SheetBinding, shows userName and wires the container and close clicks. setupView
 * then sizes the root to 80% of screen height and adds a ChatFragment for otherUid to the
 * container. A close click runs ClickHandler action 1, which reads chatFragment's adapter items.
 * So setupView must run before that click for the messages to be cached under otherUid before the
 * full chat page opens.
 */
package com.dranovio.chat.mvvm.detail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ui.binding.SheetBinding
import com.dranovio.chat.mvvm.base.BaseDialogFragment
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.stable.R
import androidx.viewbinding.ViewBinding

/**
 * Non-cancelable chat sheet that hosts a ChatFragment for otherUid. hostActivity may be null; the
 * inflater then takes the dialog's own context.
 */
class ChatSheetDialog(val hostActivity: FragmentActivity?, val otherUid: String, val userName: String) :
    BaseDialogFragment() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    var chatFragment: ChatFragment? = null
    override fun getGravity() = Gravity.BOTTOM
    /**
     * Set only in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: SheetBinding

    override fun createBinding(): ViewBinding {
        gravity = Gravity.CENTER
        dimAmount = 0.5f
        animStyle = R.style.bottom_dialog_ani
        val rootView = LayoutInflater.from(hostActivity ?: requireContext()).inflate(R.layout.dialog_ms_ms, null, false)
        // A missing view throws a NullPointerException that names its resource, so a layout change
        // fails here instead of later through the binding.
        val chatContainer = rootView.findViewById<FrameLayout>(R.id.chat_container)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.chat_container))
        val closeIv = rootView.findViewById<ImageView>(R.id.close_iv)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.close_iv))
        val nameTv = rootView.findViewById<TextView>(R.id.name_tv)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.name_tv))
        val rightIv = rootView.findViewById<ImageView>(R.id.right_iv)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.right_iv))
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        mViewBinding = SheetBinding(rootView as ConstraintLayout, chatContainer, closeIv, nameTv, rightIv)
        mViewBinding.nameTv.text = userName
        mViewBinding.chatContainer.setOnClickListener(ViewActionClickListener(this, 2))
        // Action 1 schedules dismiss 300 ms later, caches the chat items and finishes every
        // activity except MainActivity. It then launches the full chat page.
        mViewBinding.closeIv.setOnClickListener(ClickHandler(this, 1))

        return mViewBinding
    }

    override fun setupView(holder: ViewBinding) {
        val binding = holder as SheetBinding
        // With cancel off, back presses and outside touches leave the sheet open, so the close
        // icon is the way out.
        isCancelable = false
        binding.apply {
            root.apply {
                // Inflated without a parent the root has no layout params yet; the dialog keeps these.
                val layoutParams = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                // For example, a 2400-pixel-high display gives a height of (2400 × 0.8).toInt() =
                // 1920 pixels.
                layoutParams.height = (resources.displayMetrics.heightPixels * 0.8f).toInt()
                setLayoutParams(layoutParams)
                val bundle = Bundle().also {
                    it.putString("other_uid", otherUid)
                    it.putInt("daiwmvods", 1)
                }
                // Kept in chatFragment so the close handler can read its adapter items. It
                // stays null until setupView runs.
                chatFragment = ChatFragment().apply { arguments = bundle }
                // The child manager ties the chat fragment to this dialog. commit is asynchronous,
                // so the fragment's view is built later.
                childFragmentManager.beginTransaction().also { transaction ->
                    transaction.add(R.id.chat_container, chatFragment!!)
                }.commit()
            }
        }
    }

}
