// Stand-in for the periodic prefetch runnable of Fresco 3's on-demand animation coordinator
// (com.facebook.fresco.animation.bitmap.preparation.ondemandanimation, not served here). The stand-in
// prefetches nothing.
package prefetch

class PrefetchTask(val kind: Int) : Runnable {
    override fun run() {}
}
