package reflect

/** Gson's TypeToken under the name the code uses. */
typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
