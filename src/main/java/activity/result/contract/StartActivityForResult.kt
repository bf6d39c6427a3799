package activity.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] that launches the given [Intent] as it is and returns the
 * result as an [ActivityResult].
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
    /**
     * The caller's intent is launched unchanged; nothing is added to it.
     */
    override fun createIntent(context: ComponentActivity, input: Intent): Intent {
        return input
    }

    /**
     * Result code and data pass through as returned; the data may be null.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
