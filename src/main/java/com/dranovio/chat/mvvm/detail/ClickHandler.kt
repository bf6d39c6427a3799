package com.dranovio.chat.mvvm.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dranovio.chat.MainActivity
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.mvvm.view.dialog.ConfirmDialog
import com.dranovio.chat.mvvm.view.dialog.ConfirmDialog2
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.dialog.MatchChooseDialog
import com.dranovio.chat.mvvm.view.dialog.MatchGetDialog
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import com.dranovio.chat.mvvm.view.match.IncomingCallView
import com.dranovio.chat.mvvm.view.match.MatchFinFragment
import com.dranovio.chat.mvvm.view.match.MatchFragment
import com.dranovio.chat.mvvm.view.match.MatchSearchFragment
import com.dranovio.chat.mvvm.view.mine.MineFragment
import com.dranovio.chat.mvvm.view.wallet.FirstChargeDialogFragment
import com.dranovio.chat.mvvm.view.wallet.WalletFragment
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.ActivityLifecycleUtils
import com.dranovio.chat.utils.PermissionUtils
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import app.model.TaggedValue
import org.greenrobot.eventbus.EventBus
import web.WebViewFragment

class ClickHandler(val target: Any, val action: Int) : View.OnClickListener {
    companion object {
        /** Hands a click on to handler. */
        @JvmStatic
        fun onViewClick(handler: ClickHandler, view: View) = handler.onClick(view)
    }

    override fun onClick(view: View) {
        when (action) {
            /**
             * 举报 dialog
             */
            0 -> {
                val reportDialog = target as ReportDialog
                val reportActionSheet = ReportActionSheet().apply {
                    arguments = Bundle()
                }
                reportDialog.activity?.let {
                    reportActionSheet.show(it.supportFragmentManager, "report")
                }
                reportDialog.dismiss()
            }
            /**
             * 缓存消息并打开聊天页面
             */
            1 -> {
                val chatSheetDialog = target as ChatSheetDialog
                view.postDelayed({ chatSheetDialog.dismiss() }, 300L)
                val otherUid = chatSheetDialog.otherUid
                chatSheetDialog.chatFragment?.let {
                    val items = ArrayList(it.messageAdapter?.items ?: emptyList())
                    AppPrefs.listCache[otherUid] = items
                }
                ActivityLifecycleUtils.activities.forEach { activity ->
                    if (activity.javaClass != MainActivity::class.java) {
                        activity.finish()
                    }
                }
                BaseFragmentActivity.Launcher.startWithExtras(
                    chatSheetDialog.hostActivity ?: view.context,
                    110,
                    Bundle().also { bundle ->
                        bundle.putString("other_uid", otherUid)
                        bundle.putInt("daiswmvodsab", 1)
                    }
                )
            }
            2 -> {
                val photoListFragment = target as PhotoListFragment
                photoListFragment.activity?.finish()
            }
            /**
             * 查看资料
             */
            3 -> {
                val chatFragment = target as ChatFragment
                val msgEdit = chatFragment.mViewBinding.msgEdit
                val imm = chatFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(msgEdit.windowToken, 0)
                HostInfoActivity.Navigator.start(chatFragment.requireContext(), chatFragment.uid)
            }
            4 -> {
                val confirmDialog = target as ConfirmDialog
                confirmDialog.onConfirm.invoke()
                confirmDialog.dismiss()
            }
            5 -> {
                val lMediaF = target as MatchChooseDialog
                val currency = lMediaF.matchConfig
                if (currency.bytesIn > 0 || AppPrefs.limit >= currency.bytesOut) {
                    val bg = R.drawable.bg_dialog_mc_active
                    lMediaF.binding.optionOne.setBackgroundResource(0)
                    lMediaF.binding.optionTwo.setBackgroundResource(bg)
                    lMediaF.binding.optionThree.setBackgroundResource(0)
                    lMediaF.onPick.invoke(R.drawable.ic_ma_fe, lMediaF.getString(R.string.dialog_mc_fe), 1)
                    lMediaF.dismiss()
                    return
                }
                WalletWwDialog().apply {
                    arguments = Bundle()
                }.show(lMediaF.childFragmentManager, "ww_type")
            }
            6 -> {
                val matchGetDialog = target as MatchGetDialog
                matchGetDialog.dismiss()
            }
            7 -> {
                val giftDialog = target as GiftDialog
                giftDialog.dismiss()
            }
            /**
             * 请求权限
             */
            8 -> {
                val permissionDialog = target as PermissionDialog
                try {
                    val activity = permissionDialog.context as Activity
                    PermissionUtils.getInstance().request(activity, permissionDialog.permission, PermissionDialog.PermissionCallback(permissionDialog, activity))
                } catch (e: Exception) {}
            }
            9 -> {
                val callView = target as IncomingCallView
                callView.hideContainer()
                EventBus.getDefault().post(TaggedValue(6, true))
            }
            10 -> {
                val matchFinFragment = target as MatchFinFragment
                val mpType = MainApp.app.getSharedPreferences("pref_app", 0).getInt("n", -1)
                val checkBal = when (mpType) {
                    0 -> matchFinFragment.matchConfig?.let { it.bytesIn <= 0 && AppPrefs.limit < it.latency }
                    1 -> matchFinFragment.matchConfig?.let { it.bytesIn <= 0 && AppPrefs.limit < it.bytesOut }
                    2 -> matchFinFragment.matchConfig?.let { it.bytesIn <= 0 && AppPrefs.limit < it.uptime }
                    else -> null
                }
                if (checkBal == true) {
                    WalletWwDialog().apply {
                        arguments = Bundle()
                    }.show(matchFinFragment.childFragmentManager, "ww_type")
                    return
                }
                matchFinFragment.activity?.let { activity ->
                    BaseFragmentActivity.Launcher.startWithExtras(
                        activity, 112, Bundle().also { bundle ->
                            bundle.putString("number", "${AppPrefs.tempState}")
                            bundle.putInt("mt_type", mpType)
                        }
                    )
                    EventBus.getDefault().post(TaggedValue(1, true))
                    matchFinFragment.activity?.finish()
                }
            }
            11 -> {
                val matchFragment = target as MatchFragment
                ConfirmDialog2(matchFragment.requireContext(), matchFragment.matchInfo?.host ?: "").show(matchFragment.childFragmentManager, "mat_rl")
            }
            12 -> {
                val matchSearchFragment = target as MatchSearchFragment
                MainApp.app.matchClient.request("", 0, matchSearchFragment.matchType, "")
                matchSearchFragment.activity?.finish()
            }
            13 -> {
                val mineFragment = target as MineFragment
                mineFragment.activity?.finish()
            }
            14 -> {
                val firstChargeDialogFragment = target as FirstChargeDialogFragment
                MainApp.app.refresh()
                firstChargeDialogFragment.dismiss()
            }
            15 -> {
                val walletFragment = target as WalletFragment
                val productId = walletFragment.mViewBinding.payButton.tag.toString()
                if (!TextUtils.isEmpty(productId)) {
                    walletFragment.viewModel.purchase(walletFragment.requireActivity(), productId)
                }
            }
            16 -> {
                val webViewFragment = target as WebViewFragment
                webViewFragment.requireActivity().finish()
            }
            else -> {
                val controlView = (target as StyledPlayerControlView.i_2).`this$0$`
                controlView.O?.let {
                    it.G(it.O().a().b(3).e().a())
                    controlView.s0.dismiss()
                }
            }
        }
    }
}
