/*
 * Routes a tap on one of the call screen's action buttons by the action code given at
 * construction. Code 0 opens a GiftDialog for the peer. Code 1 asks the fragment's call view model
 * to toggle following the peer. Code 2 toggles local audio. Any other code flips the pos4 icon on
 * the screen only.
 */
package com.dranovio.chat.mvvm.view.match

import android.view.View
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.stable.R

class CallActionClickListener(
    private val fragment: MatchCallFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                GiftDialog(
                    fragment.requireContext(),
                    fragment.peerUid,
                    1,
                    GiftSendCallback()
                ).show(fragment.parentFragmentManager,"g_c_dialog")
            }
            1 -> fragment.callViewModel.toggleFollow(fragment.peerUid)
            2 -> {
                fragment.callViewModel.toggleLocalAudio()
            }
            else -> {
                // The view tag holds the current on/off state of the icon
                val isOn = fragment.binding.callPos4Icon.tag == true
                // A null or non-true tag counts as off, so the first tap sets the tag to true and
                // shows ic_call_pos4.
                if (isOn) {
                    fragment.binding.callPos4Icon.tag = false
                    fragment.binding.callPos4Icon.setImageResource(R.drawable.ic_call_pos4_rvs)
                } else {
                    fragment.binding.callPos4Icon.tag = true
                    fragment.binding.callPos4Icon.setImageResource(R.drawable.ic_call_pos4)
                }
            }
        }
    }
}
