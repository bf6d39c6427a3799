// Stand-in for kotlin.internal.PlatformImplementations of kotlin-stdlib (internal there, so it can't be
// extended from outside): the base that adds a suppressed exception where the platform can.
package platform

open class PlatformImplementations {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
