package activity.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * A contract specifying that an [Activity] can be called with an input of type [I] and produce
 * an output of type [O].
 */
abstract class ActivityResultContract<in I, O> {

    /**
     * Builds a result-returning [Intent] for this contract based on the provided [input].
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Convert the result data and result code of a finished activity to [O].
     *
     * @param intent The result data; may be null.
     * @param resultCode The result code returned by the activity.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Optionally returns a result right away for the given [input]; `null` by default.
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? = null

    /**
     * The result of `getSynchronousResult(context, input)`,
     * wrapped so that it can be distinguished from `null`.
     */
    class SynchronousResult<T>(val value: T)
}
