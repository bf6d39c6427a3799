package k3

import androidx.core.util.Preconditions

/** androidx.core's Preconditions under its R8 name: p = checkState(condition, message). */
object d_2 {
    @JvmStatic
    fun p(message: String, condition: Boolean) {
        Preconditions.checkState(condition, message)
    }
}
