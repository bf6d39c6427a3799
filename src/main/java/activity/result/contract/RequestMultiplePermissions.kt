/*
 * Asks for several permissions through the activity-result flow and returns a map from each
 * permission name to whether it was granted. getSynchronousResult checks the current grant state
 * first, and a non-null answer makes launching unnecessary. Otherwise createIntent packs the names
 * into a request intent, and parseResult later reads the returned names and grant codes back out
 * and pairs them by position.
 */
package activity.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat
import java.util.ArrayList

/**
 * An [ActivityResultContract] to request multiple permissions. The output is a map where keys
 * are permission to request and values indicate whether the permission is granted or not.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    /**
     * A result comes back without launching only when nothing is asked for (an empty map) or every
     * name is already granted; for CAMERA and RECORD_AUDIO both granted it gives {CAMERA=true,
     * RECORD_AUDIO=true}. If any one name is missing, null is returned, so the request has to be
     * launched.
     */
    override fun getSynchronousResult(
            context: ComponentActivity,
            input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val allGranted = input.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            val grantResultsSimpleMap = input.associateWith { true }
            return SynchronousResult(grantResultsSimpleMap)
        }
        return null
    }

    /**
     * A non-OK result code, a missing intent or either missing array gives an empty map rather
     * than an error.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        val size = grantResults.size
        val resultSize = ArrayList<Boolean>(size)

        for (i in 0 until size) {
            resultSize.add(grantResults[i] == PackageManager.PERMISSION_GRANTED)
        }

        // zip stops at the shorter list, so extra names or codes are dropped. Null names are
        // removed before pairing, so each remaining name takes the code at its new position, and
        // toMap keeps the last value for a repeated name.
        return permissions.filterNotNull().zip(resultSize).toMap()
    }
}
