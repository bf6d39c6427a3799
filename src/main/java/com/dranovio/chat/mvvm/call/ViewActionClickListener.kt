/*
 * Handles clicks for many screens and dialogs through one listener, where the action code selects
 * a branch and the target is cast to the type that branch needs. Most branches follow a few
 * patterns: dismiss a dialog, sometimes after running its callback; finish a fragment's activity;
 * show another dialog or launch a screen; or forward to a view model, the RTC engine or a player
 * control. Codes 20 to 22 call into FacebookButtonBase and StyledPlayerControlView members, and
 * any other unlisted code goes to ClickHandler.onViewClick. A target of the wrong type fails with
 * ClassCastException when the view is clicked.
 */
package com.dranovio.chat.mvvm.call

import android.os.Bundle
import android.view.View
import click.ClickHandler
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ChatSheetDialog
import com.dranovio.chat.mvvm.detail.HostInfoViewModel
import com.dranovio.chat.mvvm.detail.MsLimitDialog
import com.dranovio.chat.mvvm.detail.ReportActionSheet
import com.dranovio.chat.mvvm.detail.ReportDialog
import com.dranovio.chat.mvvm.message.DeleteMsgDialog
import com.dranovio.chat.mvvm.view.dialog.CallInviteDialog
import com.dranovio.chat.mvvm.view.dialog.ConfirmDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.dialog.MatchChooseDialog
import com.dranovio.chat.mvvm.view.dialog.MatchGetDialog
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import com.dranovio.chat.mvvm.view.match.MatchFragment
import com.dranovio.chat.mvvm.view.mine.AccountFragment
import com.dranovio.chat.mvvm.view.mine.MineFragment
import com.dranovio.chat.mvvm.view.mine.MineFragment2
import com.dranovio.chat.mvvm.view.mine.UserInfoFragment
import com.dranovio.chat.mvvm.view.mine.setting.BlackListFragment
import com.dranovio.chat.mvvm.view.mine.setting.SettingFragment
import com.dranovio.chat.mvvm.view.wallet.FirstChargeDialogFragment
import com.dranovio.chat.mvvm.view.wallet.WalletFragment
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import com.facebook.FacebookButtonBase
import com.google.android.exoplayer2.ui.StyledPlayerControlView

class ViewActionClickListener(
    val target: Any?,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Flip the camera flag in place, publish it and switch the RTC camera
                val fragment = target as CallFragment
                val statusLiveData = fragment.viewModel.statusLiveData
                // Nothing happens until a status has been published. The same object is changed in
                // place and then assigned again, so observers are notified with the new
                // frontCamera value. The camera switch is skipped if no engine exists.
                statusLiveData.value?.let {
                    it.frontCamera = !it.frontCamera
                    statusLiveData.value = it
                    RtcEngineManager.engine?.switchCamera()
                }
            }
            1 -> {

                val dialog = target as ReportDialog
                val hostViewModel = dialog.viewModel
                // Returns quietly if the host state or its details are not loaded yet. The code
                // compares price with 1: a price of 1 sends changeBlockState(uid, 0), and any
                // other value sends 1.
                val state = hostViewModel.hostInfoLiveData.value ?: return
                val hostInfo = state.hostInfo ?: return
                val uid = hostInfo.aid
                if (hostInfo.price == 1) {
                    hostViewModel.changeBlockState(uid, 0)
                } else {
                    hostViewModel.changeBlockState(uid, 1)
                }
            }
            2 -> {

                val sheet = target as ChatSheetDialog
                // Any exception from dismiss is swallowed, so a tap that cannot dismiss the sheet
                // leaves it open instead of crashing.
                try {
                    sheet.dismiss()
                } catch (_: Exception) {
                }
            }
            3 -> {

                val dialog = target as MsLimitDialog
                dialog.dismiss()
            }
            4 -> {

                val dialog = target as DeleteMsgDialog
                dialog.dismiss()
            }
            5 -> {

                val dialog = target as ConfirmDialog
                // The confirm callback runs before dismissal, so it executes while the dialog is
                // still showing.
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            6 -> {

                val dialog = target as MatchChooseDialog
                val binding = dialog.binding
                // Only the first option is highlighted, and a resource of 0 clears the other two
                // backgrounds before onPick gets the icon, its label and 2.
                binding.optionOne.setBackgroundResource(R.drawable.bg_dialog_mc_active)
                binding.optionTwo.setBackgroundResource(0)
                binding.optionThree.setBackgroundResource(0)
                dialog.onPick.invoke(R.drawable.ic_ma_both, dialog.getString(R.string.dialog_mc_bo), 2)
                dialog.dismiss()
            }
            7 -> {

                val dialog = target as MatchGetDialog
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            8 -> {

                val dialog = target as GiftDialog
                // The report sheet gets an empty argument bundle and is shown on the activity's
                // fragment manager, not the gift dialog's. The gift dialog is dismissed even when
                // there is no activity and the sheet is not shown.
                val bundle = Bundle()
                val report = ReportActionSheet()
                report.arguments = bundle
                val act = dialog.activity
                if (act != null) {
                    report.show(act.supportFragmentManager, "report")
                }
                dialog.dismiss()
            }
            9 -> {

                val permission = target as PermissionDialog
                permission.dismiss()
            }
            10 -> {

                val dialog = target as CallInviteDialog
                val invite = dialog.imMsgRcvCallBean
                val limit = AppPrefs.getLimit()
                // Example: with a limit of 50 and a price of 60, the wallet dialog opens with an
                // empty callback and the invite stays open. With a limit of 60 or more, the video
                // chat starts and the invite closes.
                if (limit >= invite.price) {
                    val id = invite.hostId
                    val cost = invite.price
                    val name = invite.hostName
                    val head = invite.hostHead
                    AppPrefs.startVideoChat(dialog.callerContext, id, cost, name, head)
                    dialog.dismiss()
                } else {
                    AppPrefs.showWalletDialog(dialog.requireActivity()) { }
                }
            }
            11 -> {

                val fragment = target as MatchFragment
                fragment.startCall()
            }
            12 -> {

                val fragment = target as AccountFragment
                // A detached fragment has no activity, so the tap does nothing. BlackListFragment
                // and WalletFragment below use requireActivity, which throws instead.
                fragment.activity?.finish()
            }
            13 -> {

                val fragment = target as MineFragment
                val dialog = WalletWwDialog()
                dialog.arguments = Bundle()
                dialog.show(fragment.childFragmentManager, "ww_type")
            }
            14 -> {

                val fragment = target as MineFragment2
                val act = fragment.activity
                if (act != null) {
                    // Nothing is launched while the fragment is detached.
                    BaseFragmentActivity.Launcher.start(act, 7)
                }
            }
            15 -> {

                val fragment = target as UserInfoFragment
                fragment.activity?.finish()
            }
            16 -> {

                val fragment = target as BlackListFragment
                fragment.requireActivity().finish()
            }
            17 -> {

                val fragment = target as SettingFragment
                fragment.activity?.finish()
            }
            18 -> {

                val dialog = target as FirstChargeDialogFragment
                // The goods id is read from the goods view's tag; with no tag set, the tap makes
                // no purchase.
                val goodsId = dialog.mViewBinding.goodsView.getTag()?.toString()
                if (goodsId != null) {
                    dialog.viewModel.purchase(dialog.requireActivity(), goodsId)
                }
            }
            19 -> {

                val fragment = target as WalletFragment
                fragment.requireActivity().finish()
            }
            20 -> {
                // Log the tap, then forward the click to whichever listener is set
                val button = target as FacebookButtonBase
                // The whole branch is skipped when q5.a_2.b returns true for the class. Any
                // Throwable inside is passed to q5.a_2.a with the class and is not rethrown.
                if (!q5.a_2.b(FacebookButtonBase::class.java)) {
                    try {
                        val context = button.context
                        // Event logging has its own try block, so a failure there is reported with
                        // the button and the click is still forwarded below. logger.f runs only
                        // when o2.m0_2.c() returns true.
                        if (!q5.a_2.b(button)) {
                            try {
                                val logger = p2.i_2(context, null)
                                val eventName = button.b
                                if (o2.m0_2.c()) {
                                    logger.f(eventName, null)
                                }
                            } catch (e: Throwable) {
                                q5.a_2.a(button, e)
                            }
                        }
                        // d_4 takes precedence: c gets the click only when d_4 is null, and
                        // nothing is called if both are null.
                        val primaryListener = button.d_4
                        if (primaryListener != null) {
                            primaryListener.onClick(v)
                        } else {
                            val fallbackListener = button.c
                            fallbackListener?.onClick(v)
                        }
                    } catch (e: Throwable) {
                        q5.a_2.a(FacebookButtonBase::class.java, e)
                    }
                }
            }
            21 -> {

                val controls = target as StyledPlayerControlView
                StyledPlayerControlView.a(controls)
            }
            22 -> {

                val adapter = target as StyledPlayerControlView.f_2
                val position = adapter.c()
                when (position) {
                    0 -> adapter.`this$0`.e(adapter.`this$0`.r0)
                    1 -> adapter.`this$0`.e(adapter.`this$0`.w0)
                    else -> adapter.`this$0`.s0.dismiss()
                }
            }
            else -> {

                // Every unlisted code, negative ones included, lands here, so the target must then
                // be a ClickHandler.
                ClickHandler.onViewClick(target as ClickHandler, v)
            }
        }
    }
}
