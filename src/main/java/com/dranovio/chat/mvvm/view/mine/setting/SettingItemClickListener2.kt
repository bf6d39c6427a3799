package com.dranovio.chat.mvvm.view.mine.setting

import android.os.Bundle
import android.view.View
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.stable.R

/**
 * Click handler for setting rows that open a screen; type 0 opens the terms page in a web screen,
 * and any other type opens screen 6.
 */
class SettingItemClickListener2(
    val owner: SettingFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = owner
                val bundle = Bundle()
                bundle.putString("web_url", "https://docs.vendor.example/about/terms.html")
                val title = fragment.getString(R.string.privacy_polick)
                bundle.putString("web_title", title)

                // Uses requireContext, so a click after the fragment has detached throws instead
                // of being ignored.
                BaseFragmentActivity.Launcher.startWithBundle(fragment.requireContext(), 8, bundle)
            }
            else -> {
                val fragment = owner
                // Skips the launch when the fragment has no activity, so a late click does
                // nothing.
                fragment.activity?.let {
                    BaseFragmentActivity.Launcher.start(it, 6)
                }
            }
        }
    }
}
