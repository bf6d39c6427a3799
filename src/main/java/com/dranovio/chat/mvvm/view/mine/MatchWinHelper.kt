package com.dranovio.chat.mvvm.view.mine

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog

/** Opens the wallet ("ww") sheet from the partner-task page's diamond icon. */
object MatchWinHelper {
    fun showMatchWinDialog(context: Context) {
        // Any Context that is not a FragmentActivity, such as the application context, shows
        // nothing.
        val activity = context as? FragmentActivity ?: return
        WalletWwDialog().show(activity.supportFragmentManager, "ww_type")
    }
}
