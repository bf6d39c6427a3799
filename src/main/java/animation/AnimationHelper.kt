package animation

import android.os.Handler
import android.os.HandlerThread
import cleanup.CleanupTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import prefetch.PrefetchTask
import util.ViewFinder

object AnimationHelper {

    private val sequence = AtomicInteger(0)
    val generation = AtomicInteger(0)
    private val pendingCount = AtomicInteger(0)
    private val sourceCounts = ConcurrentHashMap<FrameSource, Int>()

    /**
     * All background work runs on one thread, so prefetch and cleanup never run at the same time.
     */
    private val handler by lazy {
        HandlerThread("FrescoAnimationWorker").run {
            start()
            Handler(looper)
        }
    }

    private val prefetchTask = PrefetchTask(5)

    private val cleanupTask = CleanupTask(4)

    /**
     * Both tasks are queued when the object is first used, starting the worker thread.
     */
    init {
        handler.post(prefetchTask)
        handler.post(cleanupTask)
    }

    // Moves the index by delta, kept between half the frame count (at least 1) and the last frame.
    fun advanceFrame(source: FrameSource, delta: Int) {
        val count = source.frameCount
        // Example: 10 frames gives a minimum of 5; 1 frame gives 0.5, raised to 1 and then held
        // at the last index, 0.
        val minFrame = (count * 0.5f).let {
            if (it < 1f) 1f else it
        }.toInt()

        val newFrame = ViewFinder.clamp(source.currentIndex + delta, minOf(minFrame, count - 1), count - 1)
        // The index is written only on change, so an unchanged position triggers no setter work.
        if (newFrame != source.currentIndex) {
            source.currentIndex = newFrame
        }
    }
}
