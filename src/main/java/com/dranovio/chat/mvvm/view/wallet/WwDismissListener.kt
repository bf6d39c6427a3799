package com.dranovio.chat.mvvm.view.wallet

// Notified when WalletWwDialog is dismissed
fun interface WwDismissListener {
    fun onDismiss()
}
