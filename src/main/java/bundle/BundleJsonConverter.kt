package bundle

import com.facebook.share.model.CameraEffectArguments
import org.json.JSONArray
import org.json.JSONObject

object BundleJsonConverter {
    /**
     * Lookup is by exact runtime class, so a subclass of a registered type is not matched.
     */
    val converters = HashMap<Class<*>, ValueWriter>()

    fun toJson(cameraEffectArguments: CameraEffectArguments?): JSONObject? {
        if (cameraEffectArguments == null) {
            return null
        }
        val jSONObject = JSONObject()
        val a = cameraEffectArguments.a
        val keySet = a?.keySet()
        // When a is null, the result is an empty object; only a null argument gives null.
        if (keySet == null) {
            val hashSet = HashSet<String>()
            hashSet
        } else {
            keySet
        }.forEach {
            val obj = a?.get(it)
            // Null values are skipped, so their keys are absent from the result.
            if (obj != null) {
                val valueWriter = converters[obj.javaClass]
                if (valueWriter != null) {
                    valueWriter.write(jSONObject, it, obj)
                } else {
                    // One unregistered type aborts the whole conversion, and no partial object is
                    // returned.
                    throw IllegalArgumentException("Unsupported type: ${obj.javaClass}")
                }
            }
        }
        return jSONObject
    }

    interface ValueWriter {
        fun write(jSONObject: JSONObject, key: String, obj: Any)
    }

    /**
     * Runs after converters is initialized, because initializers and init blocks run in
     * declaration order.
     */
    init {
        converters[String::class.java] = object : ValueWriter {
            override fun write(jSONObject: JSONObject, key: String, obj: Any) {
                jSONObject.put(key, obj)
            }
        }
        converters[Array<String>::class.java] = object : ValueWriter {
            override fun write(jSONObject: JSONObject, key: String, obj: Any) {
                val jSONArray = JSONArray()
                obj as Array<String>
                val length = obj.size
                var i = 0
                while (i < length) {
                    jSONArray.put(obj[i])
                    i++
                }
                jSONObject.put(key, jSONArray)
            }
        }
        converters[JSONArray::class.java] = object : ValueWriter {
            override fun write(jSONObject: JSONObject, key: String, obj: Any) {
                // Gives JSONArray its own message instead of the generic unsupported-type error.
                throw IllegalArgumentException("JSONArray's are not supported in bundles.")
            }
        }
    }
}
