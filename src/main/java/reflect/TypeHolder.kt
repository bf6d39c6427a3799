package reflect

/** Gson's com.google.gson.reflect.TypeToken under the name this package's importers use. */
typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
