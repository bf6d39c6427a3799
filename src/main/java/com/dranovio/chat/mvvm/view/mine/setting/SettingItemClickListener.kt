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
     * clearing the cache.
     */
    override fun onClick(v: View?) {
        val currentType = type
        val that = fragment
        when (currentType) {
            0 -> {
                val parcel = Bundle()
                parcel.putString("web_url", "https://gai.sampleapp.example/about/terms.html")
                parcel.putString("web_title", fragment.getString(R.string.terms_for_use))
                BaseFragmentActivity.Launcher.startWithExtras(
                    that.requireContext(),
                    8,
                    parcel
                )
            }

            else -> {
                // Cancelling runs NoopAction; confirming runs ClearCacheAction for this fragment.
                ConfirmDialog(that.requireContext(), NoopAction, ClearCacheAction(that)).show()
            }
        }
    }
}
