package com.dranovio.chat.mvvm.view.wallet

/**
 * kind 0 runs the refresh layout's autoRefresh() call; every other value requests the wallet
 * again.
 */
class WalletDelayedTask(val fragment: WalletFragment, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            REFRESH -> {
                fragment.mViewBinding.refreshLayout.autoRefresh()
            }

            else -> {
                fragment.requestWallet()
            }
        }
    }

    companion object {
        private const val REFRESH = 0
    }
}
