/*
 * Handles clicks for several screens through a single listener that branches on an integer action
 * code, casting target and payload to the types that code expects. Code 0 follows or unfollows a
 * host, 1 toggles policy acceptance on the login screen, 2 forwards an avatar tap, 3 opens a
 * message's footer link, 4 shows a gift dialog during a match call, and any other code filters the
 * blacklist by a typed keyword. The caller must pair each code with the matching target and
 * payload, because every branch uses unchecked casts and a mismatch throws ClassCastException on
 * click.
 */
package com.dranovio.chat.mvvm.detail

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.mvvm.message.OfficialMessageAdapter
import com.dranovio.chat.mvvm.message.ReceiveTextViewBinder
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.match.MatchCallFragment
import com.dranovio.chat.mvvm.view.mine.setting.BlackListFragment
import com.dranovio.chat.stable.R
import app.ui.binding.ItemBinding
import app.ui.binding.SettingBinding
import kotlinx.coroutines.launch
import app.model.FilterableItem
import app.model.MessageData
import app.model.StringBundle

/**
 * Holds one fixed action code plus its target and payload, so a separate instance is created for
 * each view and action.
 */
class DetailActionListener(
    private val target: Any?,
    private val action: Int,
    private val payload: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            CODE_FOLLOW -> {
                val activity = target as HostInfoActivity
                val uid = payload as String
                val vm = activity.getViewModel()
                // When hostInfoLiveData has no value or its info is null, the tap does nothing.
                vm.hostInfoLiveData.value?.info?.run {
                    // A depth of 1 leads to cancelFollowHost, and any other depth leads to
                    // followHost. Both run in viewModelScope, so the work is cancelled if the view
                    // model is cleared.
                    if (this.depth == 1) {
                        vm.viewModelScope.launch {
                            cancelFollowHost(vm, uid)
                        }
                    } else {
                        vm.viewModelScope.launch {
                            followHost(vm, uid)
                        }
                    }
                }
            }

            1 -> {
                val activity = target as LoginActivity
                val binding = payload as ItemBinding
                // Each tap flips policyAccepted, and the divider background then shows the new state.
                activity.policyAccepted = !activity.policyAccepted
                if (activity.policyAccepted) {
                    binding.dividerView.setBackgroundResource(R.drawable.shape_agree_select)
                } else {
                    binding.dividerView.setBackgroundResource(R.drawable.shape_agree_n)
                }
            }

            2 -> {
                val binder = target as ReceiveTextViewBinder
                val item = payload as MessageData
                // When the binder has no presenter, the safe call skips the tap.
                binder.presenter?.onAvatarClick(item)
            }

            3 -> {
                val adapter = target as OfficialMessageAdapter
                val item = payload as StringBundle
                val context = adapter.mContext
                val urlStr: String? = item.footer
                // TextUtils.isEmpty is true for both null and "", so a message without a footer
                // opens nothing.
                if (!TextUtils.isEmpty(urlStr)) {
                    val bundle = Bundle()
                    bundle.putString("web_url", urlStr)
                    BaseFragmentActivity.start(context, 8, bundle)
                }
            }

            4 -> {
                val callFragment = target as MatchCallFragment
                val video = payload as String
                val dialog = GiftDialog(
                    callFragment.requireContext(), callFragment.peerUid, 1,
                    MatchCallFragment.GiftFloatCallback(callFragment, video)
                )
                // The dialog is shown in the fragment's child manager, so it is tied to the call
                // fragment's lifecycle.
                dialog.show(callFragment.childFragmentManager, "g_c_dialog")
            }

            else -> {
                val binding = target as SettingBinding
                val fragment = payload as BlackListFragment
                val editText = binding.userEdit
                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the search runs, even when the keyword then turns
                // out empty.
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                val keyword = editText.editableText.toString()
                // Keep only the entries whose text contains the keyword
                if (!TextUtils.isEmpty(keyword)) {
                    fragment.displayedUsers.run {
                        if (this.isNotEmpty()) {
                            val results = ArrayList<FilterableItem>()
                            for (user in this) {
                                if (user.getText().contains(keyword)) {
                                    results.add(user)
                                }
                            }
                            // The filter rewrites displayedUsers in place, so each later search
                            // narrows the already filtered list. For example, ["anna", "bob",
                            // "annie"] with "ann" becomes ["anna", "annie"], and a following
                            // search for "bob" then finds nothing.
                            this.clear()
                            this.addAll(results)
                            fragment.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Only code 0 has a named constant. The other branches are reached with the literals 1 to
         * 4.
         */
        const val CODE_FOLLOW = 0
    }
}
