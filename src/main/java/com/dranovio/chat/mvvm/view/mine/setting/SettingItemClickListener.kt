package com.dranovio.chat.mvvm.view.mine.setting

import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.view.dialog.ConfirmDialog
import com.dranovio.chat.stable.R

class SettingItemClickListener(
    val fragment: SettingFragment,
    val type: Int,
) : View.OnClickListener {

    /**
     * Type 0 opens the terms page in a web screen; every other type asks for confirmation before
     * deleting the account.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("web_url", "https://gai.sampleapp.example/about/terms.html")
                bundle.putString("web_title", fragment.getString(R.string.terms_for_use))
                BaseFragmentActivity.Launcher.startWithExtras(
                    fragment.requireContext(),
                    8,
                    bundle
                )
            }

            else -> {
                // Cancelling runs NoopAction; confirming runs DeleteAccountAction for this fragment.
                ConfirmDialog(fragment.requireContext(), NoopAction, DeleteAccountAction(fragment)).show()
            }
        }
    }
}
