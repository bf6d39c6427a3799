// Stand-in for com.facebook.CallbackManager of the Facebook SDK (not served here): the activity result the
// login button's launcher receives.
package app.dispatch2

import android.content.Intent

interface CallbackManager {
    class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)
}
