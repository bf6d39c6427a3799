/*
 * Exposes a frame count and a mutable current frame index.
 */
package animation

interface FrameSource {
    val frameCount: Int
    var currentIndex: Int
}
