// Stand-in for the periodic cleanup runnable of Fresco 3's on-demand animation coordinator
// (com.facebook.fresco.animation.bitmap.preparation.ondemandanimation, not served here). Nothing is cached
// by the stand-in, so there is nothing to clean.
package cleanup

class CleanupTask(val kind: Int) : Runnable {
    override fun run() {}
}
