// Stand-in for com.facebook.appevents.ml.ModelManager of the Facebook SDK (not served here; also
// modelcache.ModelCache, modelcache.ModelCacheManager and app.cache.ModelCacheManager in the app's code;
// its Task and predict are ml.ModelRunner): the on-device models for app-event prediction. Their config
// comes from Facebook's app settings, which can't be fetched here, so no model is loaded.
package ml

import org.json.JSONObject
import java.io.File

object ModelManager {
    /** One model use case from the config (its rule file URI, the loaded model and rule file). */
    class TaskHandler(val useCase: String, val versionId: Int, val assetUri: String?, val ruleUri: String?) {
        var model: Model? = null
        var ruleFile: File? = null
    }

    @JvmStatic
    var enabled = false

    private val taskHandlers = LinkedHashMap<String, TaskHandler>()

    @JvmStatic
    fun models(): MutableMap<String, TaskHandler> = taskHandlers

    /** Reads the model config ({"data": [{"use_case", "version_id", "asset_uri", "rules_uri"}]}). */
    @JvmStatic
    fun loadFrom(json: JSONObject) {
        val data = json.optJSONArray("data") ?: return
        for (i in 0 until data.length()) {
            val entry = data.optJSONObject(i) ?: continue
            val useCase = entry.optString("use_case", "")
            if (useCase.isEmpty()) continue
            taskHandlers[useCase] = TaskHandler(useCase, entry.optInt("version_id"), entry.optString("asset_uri", null), entry.optString("rules_uri", null))
        }
    }
}
