package com.dranovio.chat.mvvm.view.wallet

/**
 * The wallet bottom sheet opened from an IM message; it reads the same "name"/"logo" arguments.
 */
typealias WalletDialog = WalletWwDialog
