// Stand-in for com.facebook.appevents.ml.MTensor of the Facebook SDK (not served here): a float tensor of a
// given shape.
package ml

class Tensor(val shape: IntArray) {
    val data = FloatArray(shape.fold(1) { acc, d -> acc * d })
}
