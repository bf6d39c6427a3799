/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor pairs a target
 * object with a clickType code, and onClick casts target to the type that code expects before
 * acting on it. A target that does not match its code makes the `as` cast throw
 * ClassCastException. Most branches only dismiss dialogs, finish activities or open dialogs.
 * Others read AppPrefs, validate input and hand a request to the target's viewModel. Codes 0 to 15
 * are handled explicitly, and every other code delegates to ClickHost.
 */
package com.dranovio.chat.mvvm.detail

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.mvvm.message.DeleteMsgDialog
import com.dranovio.chat.mvvm.message.MessageFragment
import com.dranovio.chat.mvvm.view.dialog.ConfirmDialog2
import com.dranovio.chat.mvvm.view.dialog.HiMsgDialog
import com.dranovio.chat.mvvm.view.dialog.MatchAutoGetDialog
import com.dranovio.chat.mvvm.view.dialog.MatchChooseDialog
import com.dranovio.chat.mvvm.view.dialog.TranslateDialog
import com.dranovio.chat.mvvm.view.dialog.gift.BalanceRefreshListener3
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.match.MatchFinFragment
import com.dranovio.chat.mvvm.view.match.MatchFragment
import com.dranovio.chat.mvvm.view.mine.MineFragment
import com.dranovio.chat.mvvm.view.mine.UserInfoFragment
import com.dranovio.chat.mvvm.view.mine.setting.SettingFragment
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import app.model.ChatSettings
import records.Dimensions
import records.ItemDetails
import widget.ClickHost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Shared click listener; clickType selects which screen's handler runs for target.
class ClickHandler2(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val dialog = target as MsLimitDialog
                // Dismissal comes before the callback, so the callback runs once the sheet is
                // already closing; with no callback set, the click only closes it.
                dialog.dismiss()
                dialog.callback?.onAction()
            }
            1 -> {
                val fragment = target as ProfileDetailFragment
                // finish() is reached only while the fragment is attached; a detached fragment has
                // a null activity, and the click does nothing.
                fragment.activity?.finish()
            }
            2 -> {
                val activity = target as LoginActivity
                // While policyAccepted is set, the stored token and push token are cleared before the
                // query is issued; otherwise a hint is shown and nothing else happens.
                if (activity.policyAccepted) {
                    AppPrefs.clearToken()
                    AppPrefs.setPushToken("")
                    activity.viewModel.toQuery()
                } else {
                    AppUtils.showHint(activity.getString(R.string.login_tt))
                }
            }
            3 -> {
                val dialog = target as DeleteMsgDialog

                // deletePending stays true while one of the two viewModel deletions is issued;
                // only the fallback branch clears it and closes the dialog itself.
                dialog.deletePending = true
                val message = dialog.message
                val title = dialog.title
                // A viewModel deletion needs exactly one of message and title to be non-empty:
                // title alone deletes a message item, and message alone deletes a message. When
                // both are empty or both are set, onDelete runs locally instead.
                if (TextUtils.isEmpty(message) && !TextUtils.isEmpty(title)) {
                    dialog.viewModel.deleteMessageItem(title)
                } else if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
                    dialog.viewModel.deleteMsg(message)
                } else {
                    dialog.onDelete()
                    dialog.deletePending = false
                    dialog.dismiss()
                }
            }
            4 -> {
                val fragment = target as MessageFragment
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                BaseFragmentActivity.Launcher.start(fragment.requireContext(), 111)
            }
            5 -> {
                val dialog = target as ConfirmDialog2
                dialog.dismiss()
            }
            6 -> {
                val dialog = target as MatchAutoGetDialog

                dialog.onConfirm()
                dialog.dismiss()
            }
            7 -> {
                val dialog = target as TranslateDialog

                // The switch value and the bottom label text are changed together in both
                // branches.
                if (AppPrefs.isLocalTransSwitchOn) {
                    val view = dialog.binding.bottomView

                    view.text = dialog.getString(R.string.dialog_trans_off)
                    AppPrefs.setLocalTransSwitch(false)
                } else {
                    val view = dialog.binding.bottomView

                    view.text = dialog.getString(R.string.dialog_trans_on)
                    AppPrefs.setLocalTransSwitch(true)
                }
                // A fresh timestamp is written whichever way the switch went, so anything reading
                // lastUpdate sees a changed value.
                dialog.messageViewModel.lastUpdate.value = System.currentTimeMillis()
            }
            8 -> {
                val dialog = target as HiMsgDialog

                dialog.dismiss()
                val hostId = dialog.imMsgRcvCallBean.hostId

                // Epoch seconds rather than milliseconds, truncated to Int; the dialog is already
                // dismissed before the send call starts.
                val timeStampNow = (System.currentTimeMillis() / 1000).toInt()

                dialog.hiMsgRepository.sendHiMsg(timeStampNow, hostId)
            }
            9 -> {
                val gift = target as GiftDialog

                val selectedIndex = gift!!.selectedIndex
                // A negative selectedIndex means no gift is chosen, and the click does nothing.
                if (selectedIndex >= 0) {
                    // A count of 0 is raised to 1, so the cost check below always multiplies by at
                    // least one.
                    if (gift!!.count == 0) {
                        gift!!.count = 1
                    }
                    val item = gift.giftList[selectedIndex]
                    // Only ChatSettings entries are handled; any other list item is ignored.
                    if (item is ChatSettings) {
                        // Cost is position times count, compared with AppPrefs.limit. With
                        // position 50 and count 3 the cost is 150: a limit of 100 shows the
                        // low-balance hint and opens the wallet dialog, while a limit of 150 or
                        // more takes the send path.
                        if (item!!.position * gift!!.count > AppPrefs.limit) {
                            val message = gift.mContext.getString(R.string.not_enought_coin)
                            AppUtils.showHint(message)
                            val activity = gift!!.requireActivity()
                            AppPrefs.showWalletDialog(activity, BalanceRefreshListener3(gift))
                            gift!!.adapter!!.select(item)
                        } else {
                            // sending is raised before the change request is issued, and nothing
                            // in this branch clears it.
                            gift!!.sending = true
                            // The request carries the receiver uid, the quantity, the item's
                            // status and the source id in the Dimensions fields.
                            val item0 = Dimensions()
                            item0.material = gift!!.receiverUid
                            item0.breadth = gift!!.count
                            item0.length = item!!.status
                            item0.thickness = gift!!.sourceId
                            val viewModel = gift!!.viewModel
                            viewModel!!.toChange(item0)
                            if (gift!!.selectedItem != null) {
                                val head = AppPrefs.head
                            }
                            if (gift!!.selectedItem != null) {
                                val uid = AppPrefs.uid
                            }
                            // selectedItem is recorded only on the send path, not on the
                            // low-balance path.
                            gift!!.selectedItem = item
                        }
                    }
                }
            }
            10 -> {
                val fragment = target as MatchFinFragment
                fragment.activity?.finish()
            }
            11 -> {
                val fragment = target as MatchFragment
                val matchInfo = fragment.matchInfo
                // Without matchInfo no chooser is shown; otherwise the dialog gets the fragment's
                // current matchType and a MatchTypeSelector built on the fragment.
                if (matchInfo != null) {
                    val dialog = MatchChooseDialog(
                        fragment.matchType, matchInfo,
                        MatchFragment.MatchTypeSelector(fragment)
                    )
                    dialog.show(fragment.childFragmentManager, "dialog_ma_cc")
                }
            }
            12 -> {
                val fragment = target as MineFragment
                val dialog = WalletWwDialog()
                // An empty Bundle is attached, so the dialog's arguments are non-null.
                dialog.arguments = Bundle()
                dialog.show(fragment.childFragmentManager, "ww_type")
            }
            13 -> {
                val userInfoFragment = target as UserInfoFragment

                val binding = userInfoFragment.mViewBinding
                val name = binding.tvName.text.toString()
                val age = binding.tvAge.text.toString()
                // Name is checked before age, so only the first missing field is reported.
                if (TextUtils.isEmpty(name)) {
                    AppUtils.showHint(userInfoFragment.getString(R.string.please_input_name))
                } else if (TextUtils.isEmpty(age)) {
                    AppUtils.showHint(userInfoFragment.getString(R.string.please_input_age))
                } else {
                    val request = ItemDetails()
                    request.code = name
                    request.brand = AppPrefs.head
                    try {
                        val ageYears = Integer.parseInt(age)
                        // Ages under 18 end the click with a toast and no request is sent; the
                        // toast is skipped when AppUtils.context is null.
                        if (ageYears < 18) {
                            val tip = userInfoFragment.getString(R.string.age_tips)
                            val context = AppUtils.context

                            context?.let {
                                Toast.makeText(it, tip, Toast.LENGTH_SHORT).show()
                            }

                            return
                        }
                        // Birth date: (current year - age) followed by today's "-MM-dd".
                        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(System.currentTimeMillis()))
                        // Locale.ENGLISH keeps the formatted digits ASCII, so the year parses. For
                        // age 30, the year part is reduced by 30, and the month and day stay
                        // today's.
                        val birthYear = (Integer.parseInt(today.substring(0, 4)) - Integer.parseInt(age))
                        request.unit = birthYear.toString() + today.substring(4, today.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An age that is not a number is refused, as an empty one is.
                        AppUtils.showHint(userInfoFragment.getString(R.string.please_input_age))
                        return
                    }

                    val context = userInfoFragment.activity
                    // The keyboard is hidden only when the fragment still has an activity; the
                    // request is sent either way.
                    if (context != null) {
                        val inputService = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputService.hideSoftInputFromWindow(
                            binding.tvAge.windowToken, 0
                        )
                    }
                    userInfoFragment.viewModel.toChange(request)
                }
            }
            14 -> {
                val fragment = target as SettingFragment
                // Logout gets the clicked view's context, not the fragment's.
                fragment.viewModel.logout(v.context)
            }
            15 -> {
                StyledPlayerControlView.a(target as StyledPlayerControlView)
            }
            else -> {
                // Any code outside 0 to 15 lands here, so target must then be a ClickHost.
                ClickHost.onHostClick(target as ClickHost, v)
            }
        }
    }
}
