/*
 * Refreshes the gift dialog's balance label from AppPrefs.limit when invoked, ignoring the
 * UserDataInfo argument whether it is null or not.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.mine.UserDataInfo

class BalanceUpdateAction (private val dialog: GiftDialog) :
    Function1<UserDataInfo?, Unit> {
    override fun invoke(userInfo: UserDataInfo?) {
        val balance=AppPrefs.limit.toString()
        dialog.mViewBinding.balanceText.text = balance
    }
}
