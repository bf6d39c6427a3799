// Stand-in for the helper DispatchRunnable kind 16 calls (app.loading.LoadingHelper in the app's code; an R8
// leftover of unknown origin): show = mark the given owner as loading.
package app.loading

object LoadingHelper {
    @JvmStatic
    var loadingOwner: Any? = null

    @JvmStatic
    fun show(owner: Any?) {
        loadingOwner = owner
    }
}
