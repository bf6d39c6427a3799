package com.dranovio.chat.mvvm.call

import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.message.OfficialMessageFragment
import com.dranovio.chat.mvvm.detail.ReportDialog
import com.dranovio.chat.mvvm.view.dialog.ConfirmDialog2
import com.dranovio.chat.mvvm.view.dialog.MatchChooseDialog
import com.dranovio.chat.mvvm.view.dialog.UserActionDialog
import com.dranovio.chat.mvvm.view.dialog.IncomingCallDialog
import com.dranovio.chat.mvvm.view.dialog.MatchGetDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.dialog.gift.BalanceRefreshListener2
import com.dranovio.chat.mvvm.view.match.MatchFragment
import com.dranovio.chat.mvvm.view.mine.MineFragment
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.utils.AppUtils
import com.dranovio.chat.stable.R
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.google.android.exoplayer2.ui.R as PlayerR
import com.google.android.exoplayer2.ui.StyledPlayerControlView

class ActionClickListener(
    @JvmField val view: Any,     // 点击事件的处理对象
    @JvmField val event: Int     // 回调事件类型
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (event) {
            0 -> (view as CallFragment).viewModel.handleClick()

            1 -> (view as ReportDialog).dismiss()

            2 -> (view as OfficialMessageFragment).requireActivity().finish()

            3 -> (view as ConfirmDialog2).dismiss()

            4 -> {
                val dialog = view as MatchChooseDialog
                val config = dialog.mc
                // mc <=0且mc上限小
                if (config.remainCount <= 0L && AppPrefs.getLimit() < config.cost) {
                    val bundle = Bundle()
                    val walletDialog = WalletWwDialog()
                    walletDialog.arguments = bundle
                    walletDialog.show(dialog.childFragmentManager, "ww_type")
                } else {
                    val binding = dialog.binding
                    binding.ivOption1.setBackgroundResource(0)
                    binding.ivOption2.setBackgroundResource(0)
                    binding.ivOptionMa.setBackgroundResource(R.drawable.bg_dialog_mc_active)
                    dialog.onPick(R.drawable.ic_ma_ma, dialog.getString(R.string.dialog_mc_ma), 0)
                    dialog.dismiss()
                }
            }

            5 -> {
                val dialog = view as UserActionDialog
                val viewModel = dialog.viewModelLazy.value
                if (viewModel != null) {
                    val state = viewModel.hostInfo.value
                    if (state != null) {
                        val user = state.userInfo
                        if (user != null) {
                            val uid = user.uid
                            if (user.blockState == 1) {
                                viewModel.setBlockState(uid, 0)
                            } else {
                                viewModel.setBlockState(uid, 1)
                            }
                        }
                    }
                }
            }

            6 -> {
                val dialog = view as IncomingCallDialog
                val info = dialog.imMsgRcvCallBean
                val matchViewModel = dialog.matchViewModel
                if (info.followStatus == 1) {
                    // 取消关注
                    matchViewModel.cancelFollowCoroutine(info.hostId)
                    info.followStatus = 0
                } else {
                    // 关注
                    matchViewModel.followHost(info.hostId, info.cid)
                    info.followStatus = 1
                }
                val binding = dialog.mViewBinding
                val context = dialog.mContext
                binding.tvFollow.setText(
                    if (info.followStatus == 0) context.getString(R.string.info_follow)
                    else context.getString(R.string.info_followed)
                )
            }

            7 -> {
                val dialog = view as GiftDialog
                val id = dialog.mViewBinding.btnBuy.id
                val currentTimeMillis = System.currentTimeMillis()
                // 1.5 秒内重复点击同一控件不处理
                var fastClick = true
                if (currentTimeMillis - AppUtils.lastClickTime >= 1500L || AppUtils.lastClickId != id) {
                    AppUtils.lastClickTime = currentTimeMillis
                    AppUtils.lastClickId = id
                    fastClick = false
                }
                if (!fastClick) {
                    AppPrefs.handleGiftBuy(dialog.requireActivity(), BalanceRefreshListener2(dialog))
                }
            }

            8 -> {
                val fragment = view as MatchFragment
                if (fragment.mc > 0)
                    MatchGetDialog(fragment.requireContext(), fragment.mc, MatchFragment.ReceiveRewardAction(fragment))
                        .show(fragment.childFragmentManager, "mc_get")
            }

            9 -> {
                val fragment = view as MineFragment
                val bundle = Bundle()
                val dialog = WalletWwDialog()
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "ww_type")
            }

            10 -> (view as WebDialog).cancel()

            11 -> (view as DeviceAuthDialog).m0()

            12 -> {
                val target = view as v5.d_2
                if (!q5.a_2.b(v5.d_2::class.java)) {
                    try {
                        target.a()
                    } catch (e: Throwable) {
                        q5.a_2.a(v5.d_2::class.java, e)
                    }
                }
            }

            else -> {
                val controlView = (view as StyledPlayerControlView.a_2).`this$0$`
                if (controlView.O != null) {
                    val trackSelectionParameters =
                        controlView.O!!.O()
                    controlView.O!!.G(
                        trackSelectionParameters
                            .a()
                            .b(1)
                            .g(1)
                            .a()
                    )

                    // Update the main settings panel to reflect the new track selection
                    val autoTrackDescription: String = controlView.getResources()
                        .getString(PlayerR.string.exo_track_selection_auto)
                    controlView.q0_3.e[1] = autoTrackDescription
                    controlView.s0.dismiss()
                }
            }
        }
    }

}
