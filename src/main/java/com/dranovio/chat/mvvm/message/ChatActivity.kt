/*
 * Hosts a single ChatFragment: the layout is wrapped in a FrameBinding, then initContent gives the
 * fragment an argument bundle and swaps it into the chat container.
 */
package com.dranovio.chat.mvvm.message

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dranovio.chat.mvvm.base.BaseBindingActivity
import com.dranovio.chat.stable.R
import app.ui.binding.FrameBinding
import androidx.viewbinding.ViewBinding

class ChatActivity : BaseBindingActivity() {

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_chat, null, false)
            ?: throw NullPointerException("rootView")
        // The cast assumes the root of activity_chat is a FrameLayout; any other root type throws
        // ClassCastException here.
        return FrameBinding(view as FrameLayout)
    }

    override fun initContent() {
        val bundle = Bundle().apply {
            putString("other_uid", "")
        }

        // Puts the chat fragment into the container through a fragment transaction
        val fragment: Fragment = ChatFragment()
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.chat_container, fragment)
        transaction.commit()
    }
}
