package h5

/** Fresco imagepipeline's ImageRequest under its R8 name. */
typealias ImageRequest = com.facebook.imagepipeline.request.ImageRequest
