// Stand-in for com.facebook.login.DeviceAuthDialog of the Facebook login SDK (not served here): the device
// sign-in dialog; m0 (its R8 name for the cancel action) closes it, as no sign-in can complete here.
package com.facebook.login

import androidx.fragment.app.DialogFragment

class DeviceAuthDialog : DialogFragment() {
    fun m0() {
        dismissAllowingStateLoss()
    }
}
