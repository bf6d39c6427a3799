package activity.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * An [ActivityResultContract] that wraps an [IntentSenderRequest] into an [Intent] and returns
 * the result as an [ActivityResult].
 */
class StartIntentSenderForResult :
    ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    /**
     * The request is not launched directly; it travels as an extra under this fixed action.
     */
    override fun createIntent(context: ComponentActivity, input: IntentSenderRequest): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    /**
     * Result code and data are wrapped unchanged; the data may be null.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
