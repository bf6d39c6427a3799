/*
 * Click handler that opens screen code 2 when kind is 0 and code 116 for any other kind, and does
 * nothing when the fragment's activity is null.
 */
package com.dranovio.chat.mvvm.view.mine

import android.view.View
import com.dranovio.chat.mvvm.base.BaseFragmentActivity

class MineRouteClickListener(val fragment: MineFragment2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.activity?.let { BaseFragmentActivity.Launcher.start(it, 2) }
            else -> fragment.activity?.let { BaseFragmentActivity.Launcher.start(it, 116) }
        }
    }
}
