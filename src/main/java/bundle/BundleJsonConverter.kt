/*
 * Turns the argument map of a CameraEffectArguments into a JSONObject by picking a writer for each
 * value from the shared converters map by the value's exact runtime class. The map is filled once,
 * when the object initializes. A value whose class has no entry aborts the whole conversion with
 * IllegalArgumentException.
 */
package bundle

import com.facebook.share.model.CameraEffectArguments
import org.json.JSONArray
import org.json.JSONObject

object BundleJsonConverter {
    /**
     * Public and mutable, so writers can be added. A lookup matches only the exact class, so a
     * subclass of a registered type finds no entry.
     */
    val converters = HashMap<Class<*>, ValueWriter>()

    fun toJson(cameraEffectArguments: CameraEffectArguments?): JSONObject? {
        if (cameraEffectArguments == null) {
            return null
        }
        val json = JSONObject()
        val arguments = cameraEffectArguments.a
        val keySet = arguments?.keySet()
        // When arguments is null, the result is an empty object; only a null argument gives null.
        if (keySet == null) {
            HashSet<String>()
        } else {
            keySet
        }.forEach {
            val value = arguments?.get(it)
            // Null values are skipped, which leaves their keys out of the JSON.
            if (value != null) {
                val valueWriter = converters[value.javaClass]
                if (valueWriter != null) {
                    valueWriter.write(json, it, value)
                } else {
                    throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
                }
            }
        }
        return json
    }

    interface ValueWriter {
        fun write(json: JSONObject, key: String, value: Any)
    }

    init {
        converters[String::class.java] = object : ValueWriter {
            override fun write(json: JSONObject, key: String, value: Any) {
                json.put(key, value)
            }
        }
        converters[Array<String>::class.java] = object : ValueWriter {
            override fun write(json: JSONObject, key: String, value: Any) {
                val array = JSONArray()
                value as Array<String>
                val length = value.size
                var i = 0
                // Copies elements in order, so index i of the array becomes index i of the
                // JSONArray.
                while (i < length) {
                    array.put(value[i])
                    i++
                }
                json.put(key, array)
            }
        }
        converters[JSONArray::class.java] = object : ValueWriter {
            override fun write(json: JSONObject, key: String, value: Any) {
                // Registered only to fail with this specific message instead of the generic
                // unsupported-type one.
                throw IllegalArgumentException("JSONArray's are not supported in bundles.")
            }
        }
    }
}
