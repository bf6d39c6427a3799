package com.dranovio.chat.mvvm.view.wallet

// Notified when WalletWwDialog is dismissed
interface WwDismissListener {
    fun onDismiss()
}
