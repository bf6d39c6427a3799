// Stand-in for a deferred job of the Facebook SDK (social.DeferredTask in the app's code; the SDK class is
// not identified): something that runs later when asked.
package social

fun interface DeferredTask {
    fun execute()
}
