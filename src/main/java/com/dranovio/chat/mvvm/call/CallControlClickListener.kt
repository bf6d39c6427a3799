/*
 * Dispatches call-screen clicks by action code: 0 ends the call through the view model and then
 * finishes the fragment, 1 toggles mute, and any other code runs the follow toggle.
 */
package com.dranovio.chat.mvvm.call

import android.view.View
import com.dranovio.chat.MainApp

class CallControlClickListener(
    val host: CallFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {

                host.viewModel.endCall(2, 0)
                host.finishCall()
            }
            1 -> {

                host.viewModel.toggleMute()
            }
            else -> {
                // Hide the tip and toggle the follow state of the current host
                MainApp.instance.getSharedPreferences("pref_app", 0).edit().putInt("rjk", 1).commit()
                host.binding.tipsLayout.visibility = View.GONE
                // The preference write and tip hiding above still happen when callInfo is null;
                // only the follow request is skipped.
                val info = host.callInfo ?: return

                host.showFowTips = true
                if (info.depth == 1) {
                    host.viewModel.cancelFollowHost(info.aid)
                } else {
                    host.viewModel.followHost(info.aid)
                }
            }
        }
    }
}
