package bitmaps

/** Fresco imagepipeline's PlatformBitmapFactory under the name the code uses. */
typealias PlatformBitmapFactory = com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
