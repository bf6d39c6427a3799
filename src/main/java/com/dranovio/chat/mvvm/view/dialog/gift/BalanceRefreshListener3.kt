/*
 * When the wallet view closes, writes the current AppPrefs.limit into the gift dialog's balance
 * label, as the other two refresh listeners do.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.wallet.WwDismissListener

class BalanceRefreshListener3  (private val dialog: GiftDialog):WwDismissListener{
    override fun onDismiss() {
        val balance = AppPrefs.limit.toString()
        dialog.mViewBinding.balanceText.text = balance
    }
}
