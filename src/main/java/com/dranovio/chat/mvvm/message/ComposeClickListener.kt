package com.dranovio.chat.mvvm.message

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding.ChatFragmentBinding
import com.dranovio.chat.mvvm.common.AppPrefs

/**
 * Chat bottom bar: built as (fragment, binding) it is the "type a message" label, which focuses
 * msgEdit and opens the keyboard; built as (binding, fragment) it is the video call button, which
 * calls the peer at the price of the loaded host detail.
 */
class ComposeClickListener private constructor(
    val fragment: ChatFragment,
    val binding: ChatFragmentBinding,
    val action: Int
) : View.OnClickListener {

    constructor(fragment: ChatFragment, binding: ChatFragmentBinding) : this(fragment, binding, 0)

    /**
     * The constructor is private, so action is only ever 0 or 1; 1 takes the call branch.
     */
    constructor(binding: ChatFragmentBinding, fragment: ChatFragment) : this(fragment, binding, 1)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val edit = binding.msgEdit
                // Focus comes first, because showSoftInput acts only on the focused view.
                edit.requestFocus()
                val imm = fragment.requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                // Before the host detail loads, the call starts with price 0 and an empty name and
                // head.
                val host = fragment.viewModel.dataLoaded.value?.hostInfo
                AppPrefs.startVideoChat(
                    fragment.requireActivity(),
                    fragment.uid,
                    host?.price ?: 0,
                    host?.name ?: "",
                    host?.head ?: ""
                )
            }
        }
    }
}
