/*
 * Serves the wallet fragment as its pull-to-refresh listener, which only requests the wallet
 * again, and as the observer of a tip string. A null or empty tip hides the tip layout; any other
 * text fills tipText and shows it.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WalletRefreshObserver(val fragment: WalletFragment) : OnRefreshListener, Observer<String?> {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.requestWallet()
    }

    override fun onChanged(value: String?) {
        if (TextUtils.isEmpty(value)) {
            fragment.mViewBinding.tipLayout.visibility = View.GONE
        } else {
            // This is non-null here because isEmpty returned false, which rules out null.
            fragment.mViewBinding.tipText?.text = value!!
            fragment.mViewBinding.tipText?.visibility = View.VISIBLE
            // A tip hidden by an earlier empty value shows again.
            fragment.mViewBinding.tipLayout.visibility = View.VISIBLE
        }
    }
}
