/*
 * Shares one click listener across unrelated screens: action picks a branch, and target and
 * payload are cast to the types that branch expects. Most branches pass the payload to a callback,
 * presenter or view model on the target. The login branch flips a policy flag and restyles a
 * divider, the official-message branch may open a web page, and the fallback opens a chat sheet. A
 * target or payload of the wrong type throws ClassCastException at click time, so the action code
 * and the objects supplied with it must agree.
 */
package com.dranovio.chat.mvvm.call

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.binding.ItemBinding
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.detail.ChatSheetDialog
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.mvvm.message.OfficialMessageAdapter
import com.dranovio.chat.mvvm.message.SendGiftViewBinder
import com.dranovio.chat.mvvm.view.home.hot.HomeItemAdapter
import com.dranovio.chat.mvvm.view.match.MatchFinFragment
import com.dranovio.chat.stable.R
import app.hostinfo.adapter.RecentViewAdapter
import app.model.MessageData
import app.model.StringBundle
import app.model.UserProfile

class MultiActionClickListener(
    val target: Any?,
    val action: Int,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {

                val fragment = target as CallFragment
                // Nullable cast: a null uid is passed through to likeHost unchanged.
                val uid = payload as String?
                fragment.viewModel.likeHost(uid)
            }
            1 -> {

                val adapter = target as RecentViewAdapter
                val profile = payload as UserProfile

                adapter.onItemClick.invoke(profile)
            }
            2 -> {

                val activity = target as LoginActivity
                val itemBinding = payload as ItemBinding
                // The flag is flipped before the check, so the drawable shows the new state: a
                // flag that was false becomes true and gets shape_agree_select.
                activity.policyAccepted = !activity.policyAccepted
                if (activity.policyAccepted) {
                    itemBinding.dividerView.setBackgroundResource(R.drawable.shape_agree_select)
                } else {
                    itemBinding.dividerView.setBackgroundResource(R.drawable.shape_agree_n)
                }
            }
            3 -> {

                val binder = target as SendGiftViewBinder
                val message = payload as MessageData

                // If the binder has no presenter, the click does nothing.
                binder.presenter?.onAvatarClick(message)
            }
            4 -> {

                val adapter = target as OfficialMessageAdapter
                val data = payload as StringBundle
                val ctx: Context = adapter.mContext
                // A null or empty footer makes the click a no-op; otherwise the footer is passed
                // under web_url to Launcher.startWithExtras with 8.
                if (!TextUtils.isEmpty(data.footer)) {
                    val bundle = Bundle()
                    bundle.putString("web_url", data.footer)
                    BaseFragmentActivity.Launcher.startWithExtras(ctx, 8, bundle)
                }
            }
            5 -> {

                val adapter = target as HomeItemAdapter
                val profile = payload as UserProfile

                adapter.onClick.invoke(profile)
            }
            else -> {

                val fragment = target as MatchFinFragment
                val uid = payload as String
                // The sheet is shown only while the fragment is attached to an activity, and it
                // goes on the fragment's child fragment manager.
                val act = fragment.activity
                if (act != null) {
                    ChatSheetDialog(act, uid, fragment.matchUser?.author ?: "")
                        .show(fragment.childFragmentManager, "msmsdialog")
                }
            }
        }
    }
}
