// Stand-in for the prediction part of com.facebook.appevents.ml.ModelManager of the Facebook SDK (not served
// here; ml.ModelRunner in the app's code): the model tasks and predict. No model can be run here (the SDK's
// model runtime is not part of the stand-in), so there is never a prediction.
package ml

object ModelRunner {
    enum class Task { MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION }

    @JvmStatic
    fun predict(task: Task, denses: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
