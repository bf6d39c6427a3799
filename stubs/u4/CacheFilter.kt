// Stand-in for the key predicate Fresco's memory cache takes (com.facebook.common.internal.Predicate of a
// cache key, reached here as u4.CacheFilter.Condition).
package u4

class CacheFilter {
    fun interface Condition {
        fun apply(key: Any?): Boolean
    }
}
