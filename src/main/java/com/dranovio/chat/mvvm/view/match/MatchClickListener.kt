package com.dranovio.chat.mvvm.view.match

import android.view.View
import com.dranovio.chat.MainApp

class MatchClickListener(private val fragment: MatchCallFragment, private val cid: String?, private val mode: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        val provider = fragment
        if(mode == 0) {
            // commit writes synchronously, so the flag is stored before the menu is hidden and the
            // catalog starts.
            MainApp.instance.getSharedPreferences("pref_app", 0).edit().putInt("rjk", 1).commit()
            provider.binding.menuRow.visibility = View.GONE
            val item = provider.catalogItem
            if (item != null) {
                provider.catalogSelected = true
                // Depth 1 items are started directly; deeper items are entered along with the
                // current cid.
                if(item.depth == 1) {
                    provider.matchCallViewModel().startCatalog(item.aid)
                } else {
                    provider.matchCallViewModel().enterCatalog(item.aid, cid)
                }
            }
        } else {
            val text = provider.binding.inputField.text.toString()
            // Empty input sends nothing and leaves the field untouched.
            if (text.isNotEmpty()) {
                // A null cid becomes the string "null" here.
                provider.matchViewModel().sendMessage(provider.matchType, cid.toString(), text)
                provider.binding.inputField.setText("")
            }
        }
    }
}
