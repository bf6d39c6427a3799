/*
 * Frame store contract: prefetch with a completion callback, sized lookup by index, trim, clear
 * and removal.
 */
package animation

interface FrameCache {

    fun prefetch(startIndex: Int, count: Int, onComplete: () -> Unit)

    fun getFrame(index: Int, width: Int, height: Int): FrameResult?

    fun trim()

    fun clear()

    fun removeFrame(index: Int)
}
