// Stand-in for com.facebook.internal.WebDialog of the Facebook SDK (not served here): a plain dialog.
package com.facebook.internal

import android.app.Dialog
import android.content.Context

class WebDialog(context: Context) : Dialog(context)
