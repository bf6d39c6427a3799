package com.dranovio.chat.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission requests: the callback gets true when every permission is granted (at once
 * if they already are), false when any is refused.
 */
class PermissionUtils private constructor() {

    private val nextKey = AtomicInteger()

    fun request(activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        // An empty array passes this check, so the callback gets true at once.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        if (activity !is ComponentActivity) {
            // Without an activity result registry the answer goes to the activity's own callback.
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
            return
        }
        // Declared first so the result lambda can unregister it; the result arrives only after
        // register has returned.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // A fresh key per request keeps overlapping requests from replacing each other's
        // registration.
        launcher = activity.activityResultRegistry.register(
            "permission_request#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // An empty result (request cancelled) counts as refused.
            callback(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions)
    }

    companion object {
        private const val REQUEST_CODE = 1001
        private val instance = PermissionUtils()

        @JvmStatic
        fun getInstance(): PermissionUtils = instance
    }
}
