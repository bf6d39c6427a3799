/*
 * Applies a chosen match type to MatchFragment. It sets the icon and label on the fragment's
 * binding, stores the type in the fragment and in the "n" preference, then shows that type's
 * per-minute price from the fragment's last config. As a Function3 it can be passed anywhere as a
 * plain (icon, name, type) callback. It needs the fragment's mViewBinding to exist before it is
 * called.
 */
package com.dranovio.chat.mvvm.view.match

import android.content.Context
import android.view.View

import com.dranovio.chat.MainApp

class MatchTypeSelector (
    private val fragment: MatchFragment
) : Function3<Int, String, Int, Unit> {

    override fun invoke(icon: Int, name: String, type: Int) {
        fragment.mViewBinding.matchMaIv.setImageResource(icon)
        fragment.mViewBinding.matchMaTv.text = name
        fragment.matchType = type
        // commit() writes synchronously to the same "pref_app" key that onFirstVisible reads on
        // the next first show.
        MainApp.appContext().getSharedPreferences("pref_app", Context.MODE_PRIVATE).edit()
            .putInt("n", fragment.matchType).commit()
        // Skipped until a config has arrived. The price mapping matches the fragment's observer,
        // so for example type 1 with bytesOut 0 shows "Free" and hides the icon.
        fragment.matchInfo?.let {
            when (fragment.matchType) {
                0 -> {
                    if (it.latency == 0L) {
                        fragment.mViewBinding.mpTv.text = "Free"
                        fragment.mViewBinding.mpIv.visibility = View.GONE
                    } else {
                        val text = it.latency.toString() + "/min"
                        fragment.mViewBinding.mpTv.text = text
                        fragment.mViewBinding.mpIv.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    if (it.bytesOut == 0L) {
                        fragment.mViewBinding.mpTv.text = "Free"
                        fragment.mViewBinding.mpIv.visibility = View.GONE
                    } else {
                        val text = it.bytesOut.toString() + "/min"
                        fragment.mViewBinding.mpTv.text = text
                        fragment.mViewBinding.mpIv.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    if (it.uptime == 0L) {
                        fragment.mViewBinding.mpTv.text = "Free"
                        fragment.mViewBinding.mpIv.visibility = View.GONE
                    } else {
                        val text = it.uptime.toString() + "/min"
                        fragment.mViewBinding.mpTv.text = text
                        fragment.mViewBinding.mpIv.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
