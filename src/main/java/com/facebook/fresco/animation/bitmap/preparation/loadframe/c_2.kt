/*
 * Builds a frame-skipping table: frames are kept at an even stride so playback stays within the
 * capped rate, and each skipped frame maps to the last kept one.
 */
package com.facebook.fresco.animation.bitmap.preparation.loadframe

class c_2(private val a: Int) {

    /**
     * @param maxTps 最大播放TPS，也就是每秒最多播放多少帧，超出部分会被跳过，且分布均匀。
     * @return 返回一个LinkedHashMap，key为实际所在帧序号，value为被渲染的帧序号，效果：可以将某个位置的帧使用已知帧序号进行渲染。
     */
    fun a(animationDuration: Int, targetFrameCount: Int, maxTps: Int): LinkedHashMap<Int, Int> {
        val map = LinkedHashMap<Int, Int>()

        var realTps = if (maxTps < 1) 1 else maxTps
        realTps = if (realTps > a) {
            a
        } else {
            realTps
        }

        var targetFrameCount0 = (animationDuration / 1000f) * realTps
        targetFrameCount0 = if (targetFrameCount0 < 0) {
            0f
        } else {
            targetFrameCount0
        }
        targetFrameCount0 = if (targetFrameCount0 > targetFrameCount) {
            targetFrameCount.toFloat()
        } else {
            targetFrameCount0
        }
        // Example: duration 1000, 30 frames, maxTps 10 and a ≥ 10 give stride 3.0. Frames 1 and 2
        // map to 0, and 4 and 5 map to 3. A zero duration maps every frame to 0.
        val renderIndexSpoint = targetFrameCount / targetFrameCount0

        var latestRenderIndex = 0
        for (i in 0 until targetFrameCount) {
            if ((i % renderIndexSpoint).toInt() == 0) {
                latestRenderIndex = i
            }
            map[i] = latestRenderIndex
        }

        return map
    }
}
