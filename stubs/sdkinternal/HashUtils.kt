// Stand-in for the hashing helper of com.facebook.internal.Utility (Facebook SDK, not served here):
// hashWithAlgorithm = the lower-case hex digest, or null when the algorithm is missing.
package sdkinternal

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashUtils {
    @JvmStatic
    fun hashWithAlgorithm(bytes: ByteArray, algorithm: String): String? {
        val digest = try {
            MessageDigest.getInstance(algorithm)
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
        return digest.digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
