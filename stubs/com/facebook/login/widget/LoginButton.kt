// Stand-in for com.facebook.login.widget.LoginButton of the Facebook login SDK (not served here): a plain
// button. Facebook sign-in can't happen here, so pressing it never signs anybody in (y = the class's log
// tag, g = show the tooltip text).
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import com.facebook.FacebookButtonBase

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FacebookButtonBase(context, attrs, "fb_login_button_create") {

    fun g(toolTipString: String?) {
        if (!toolTipString.isNullOrEmpty()) {
            Toast.makeText(context, toolTipString, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        @JvmField
        val y: String = LoginButton::class.java.name
    }
}
