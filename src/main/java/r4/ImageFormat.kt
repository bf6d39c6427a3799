package r4

/** Fresco's com.facebook.imageformat.ImageFormat under its R8 name, built from a name alone (no file extension). */
class ImageFormat(name: String) : com.facebook.imageformat.ImageFormat(name, null)
