package suppression

import platform.PlatformImplementations

/**
 * Uses [Throwable.addSuppressed] directly unless the Android SDK level is known to be below 19.
 */
internal open class AddSuppressedStrategy : PlatformImplementations() {
    // Android SDK level read through reflection; null when it is unavailable or not positive.
    internal object BuildVersion {
        val sdkInt: Int? = runCatching { Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int }.getOrNull().takeIf { it!=null && it >0 }
    }
    final override fun addSuppressed(cause: Throwable, exception: Throwable) : kotlin.Unit {
        // Throwable.addSuppressed exists only from API 19, so older devices fall back to the
        // inherited version. An unknown level, for example off Android, takes the direct call.
        if(BuildVersion.sdkInt != null && BuildVersion.sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
