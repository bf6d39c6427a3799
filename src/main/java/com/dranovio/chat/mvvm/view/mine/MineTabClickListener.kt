/*
 * Click handler that opens screen code 3 when orderKind is 0 and code 116 for any other value, and
 * does nothing when the fragment's activity is null.
 */
package com.dranovio.chat.mvvm.view.mine

import android.view.View
import com.dranovio.chat.mvvm.base.BaseFragmentActivity

class MineTabClickListener(
    private val fragment: MineFragment2,
    private val orderKind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (orderKind) {
            0 -> fragment.activity?.let { BaseFragmentActivity.Launcher.start(it, 3) }
            else -> fragment.activity?.let { BaseFragmentActivity.Launcher.start(it, 116) }
        }
    }
}
