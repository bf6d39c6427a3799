// Stand-ins for the Facebook SDK's suggested-events classes (com.facebook.appevents.suggestedevents, not
// served here): ButtonClickListener = ViewOnClickListener (screenName of the clicked screen,
// handlePrediction = log the predicted event), FeatureExtractor (the model's input features; there are no
// model rules here, so none), PredictionHistory (the prediction per view path).
package events

import org.json.JSONObject

class ButtonClickListener(val screenName: String) {
    companion object {
        @JvmStatic
        fun handlePrediction(predictedEvent: String, buttonText: String, dense: FloatArray) {
        }
    }
}

object FeatureExtractor {
    @JvmStatic
    fun denseFeatures(appName: String, viewHierarchy: JSONObject): FloatArray? = null

    @JvmStatic
    fun textFeature(buttonText: String, activityName: String, appName: String): String =
        "$appName | $activityName, $buttonText".lowercase()
}

object PredictionHistory {
    private val history = HashMap<String, String>()

    @JvmStatic
    fun record(pathID: String, predictedEvent: String) {
        synchronized(history) { history[pathID] = predictedEvent }
    }
}
