/*
 * Handles two HostInfoActivity buttons: CODE_REPORT shows a report dialog, and any other code
 * finishes the activity.
 */
package com.dranovio.chat.mvvm.detail

import android.os.Bundle
import android.view.View

class DetailClickListener(private val activity: HostInfoActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            CODE_REPORT -> {
                // The dialog is created once and kept in reportDialog, so repeated taps reuse the same
                // instance.
                if (activity.reportDialog == null) {
                    val arguments = Bundle()
                    activity.reportDialog = ReportDialog().apply {
                        setArguments(arguments)
                    }
                }
                // The dialog is shown on every tap under the tag "more", including when it already
                // existed.
                activity.reportDialog?.show(activity.supportFragmentManager, "more")
            }

            else -> {
                activity.finish()
            }
        }
    }

    companion object {
        const val CODE_REPORT = 0
    }
}
