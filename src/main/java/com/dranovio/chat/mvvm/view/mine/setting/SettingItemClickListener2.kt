/*
 * Handles taps on two settings rows by type. Type 0 opens a web screen with a fixed URL and title
 * through launcher code 8. Any other type starts launcher code 6, and nothing happens when the
 * fragment has no activity.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.stable.R

class SettingItemClickListener2(
    val owner: SettingFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("web_url", "https://docs.vendor.example/about/terms.html")
                bundle.putString("web_title", owner.getString(R.string.privacy_polick))

                BaseFragmentActivity.Launcher.startWithBundle(owner.requireContext(), 8, bundle)
            }
            else -> {
                owner.activity?.let {
                    BaseFragmentActivity.Launcher.start(it, 6)
                }
            }
        }
    }
}
