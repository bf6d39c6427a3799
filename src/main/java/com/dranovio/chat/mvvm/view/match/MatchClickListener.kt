/*
 * Handles a click in one of two modes. Mode 0 saves a preference flag, hides the menu row and
 * toggles follow on the fragment's selected catalog item. Any other mode sends the input field's
 * text as a message and clears the field.
 */
package com.dranovio.chat.mvvm.view.match

import android.view.View
import com.dranovio.chat.MainApp

class MatchClickListener(private val fragment: MatchCallFragment, private val cid: String?, private val mode: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if(mode == 0) {
            // commit writes synchronously, so the flag is stored before the follow request starts.
            MainApp.instance.getSharedPreferences("pref_app", 0).edit().putInt("rjk", 1).commit()
            fragment.binding.menuRow.visibility = View.GONE
            val item = fragment.catalogItem
            if (item != null) {
                fragment.catalogSelected = true
                // A depth 1 (followed) host is unfollowed; any other is followed along with the
                // current cid.
                if(item.depth == 1) {
                    fragment.matchCallViewModel().unfollowHost(item.aid)
                } else {
                    fragment.matchCallViewModel().followHost(item.aid, cid)
                }
            }
        } else {
            val text = fragment.binding.inputField.text.toString()
            // Empty input sends nothing and leaves the field as it is.
            if (text.isNotEmpty()) {
                // A null cid is sent as the string "null".
                fragment.matchViewModel().sendMessage(fragment.matchType, cid.toString(), text)
                fragment.binding.inputField.setText("")
            }
        }
    }
}
