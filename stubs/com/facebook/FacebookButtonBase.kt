// Stand-in for com.facebook.FacebookButtonBase of the Facebook SDK (not served here): a plain button with
// the fields the app's code reads (b = analytics event name, c = the SDK's own click listener, d_4 = the
// app's click listener).
package com.facebook

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.Button

open class FacebookButtonBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @JvmField val b: String = "fb_button_create",
) : Button(context, attrs) {
    @JvmField
    var c: View.OnClickListener? = null

    @JvmField
    var d_4: View.OnClickListener? = null

    override fun setOnClickListener(l: View.OnClickListener?) {
        d_4 = l
        super.setOnClickListener(l)
    }

    fun getActivity(): Activity {
        var ctx = context
        while (ctx !is Activity && ctx is ContextWrapper) {
            ctx = ctx.baseContext
        }
        return ctx as? Activity ?: throw IllegalStateException("Unable to get Activity.")
    }
}
