package w4

/** R8 name of Fresco imagepipeline's PlatformBitmapFactory. */
typealias b_2 = com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
