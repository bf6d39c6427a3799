/*
 * Shows the account screen. It inflates fragment_account into AccountBinding, reapplies a
 * transparent status bar on every resume, and fills in the balance, user id, copy button and top
 * bar on first visibility. createBinding must run before onResume and onFirstVisible, because both
 * read the lateinit mViewBinding. Clicks are handed to shared listeners that get an int code: 5
 * for copy and 12 for back.
 */
package com.dranovio.chat.mvvm.view.mine

import androidx.viewbinding.ViewBinding
import app.ui.binding.AccountBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ChatOpenListener
import com.dranovio.chat.stable.R
import com.gyf.immersionbar.ImmersionBar

class AccountFragment : BaseBindingFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var mViewBinding: AccountBinding

    override fun createBinding(): ViewBinding = run {
        // The layout is inflated with no parent and not attached; the binding's root is returned
        // for the base class to place.
        mViewBinding = AccountBinding.bind(layoutInflater.inflate(R.layout.fragment_account, null, false))
        mViewBinding
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than once, so the status bar setup is applied again each
        // time the fragment comes back.
        ImmersionBar.with(this)
            .statusBarView(mViewBinding.statusBarView)
            .transparentStatusBar()
            .init()
    }

    override fun onFirstVisible() {
        mViewBinding.verityTv.text = AppPrefs.balance.toString()
        mViewBinding.useridTv.text = AppPrefs.getUid()
        mViewBinding.copyTv.setOnClickListener(ChatOpenListener(this, 5, mViewBinding))
        val url = "https://static.example/icon/111/g3/" + "back_white_icon.png"
        mViewBinding.topView.imgBack.setImageURI(url)
        mViewBinding.topView.backView.setOnClickListener(
            ViewActionClickListener(this, 12)
        )
        mViewBinding.topView.titleText.text = getString(R.string.account)
    }
}
