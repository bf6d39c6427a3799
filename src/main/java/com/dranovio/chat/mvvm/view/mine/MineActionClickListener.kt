/*
 * Click handler that opens screen code 1 through BaseFragmentActivity.Launcher from the fragment's
 * activity, and does nothing when that activity is null.
 */
package com.dranovio.chat.mvvm.view.mine

import android.view.View
import com.dranovio.chat.mvvm.base.BaseFragmentActivity

class MineActionClickListener(val fragment: MineFragment2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.activity?.let { BaseFragmentActivity.Launcher.start(it, 1) }
            else -> fragment.activity?.let { BaseFragmentActivity.Launcher.start(it, 1) }
        }
    }
}
