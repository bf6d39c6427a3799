// Stand-in for com.facebook.appevents.ml.Model of the Facebook SDK (not served here): a model built from its
// named weight tensors; keyMapping renames the weight file's tensor names to the model's.
package ml

class Model(val weights: Map<String, Tensor>) {
    companion object {
        @JvmStatic
        val keyMapping: Map<String, String> = mapOf(
            "embedding.weight" to "embed.weight",
            "dense1.weight" to "fc1.weight",
            "dense2.weight" to "fc2.weight",
            "dense3.weight" to "fc3.weight",
            "dense1.bias" to "fc1.bias",
            "dense2.bias" to "fc2.bias",
            "dense3.bias" to "fc3.bias",
        )
    }
}
