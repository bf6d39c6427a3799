/*
 * Bundles a PlatformBitmapFactory with the j4.b_2 argument, stored typed as g4.c_2.
 */
package com.facebook.fresco.animation.bitmap.preparation.loadframe

import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory

/**
 * 帧渲染的上下文
 */
class g_2(
    val platformBitmapFactory: PlatformBitmapFactory,
    b: j4.b_2
) {
    val b: g4.c_2 = b
}
