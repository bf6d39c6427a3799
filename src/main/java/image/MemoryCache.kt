/*
 * Declares a memory cache keyed by K. replace works with a CacheKey, get looks up by K, and
 * contains takes a Predicate over K and can be used with the in operator.
 */
package image

import com.facebook.cache.common.CacheKey
import com.facebook.common.internal.Predicate
import com.facebook.common.references.CloseableReference

interface MemoryCache<K, V> {
    fun replace(key: CacheKey, value: CloseableReference<*>): CloseableReference<*>?

    operator fun contains(predicate: Predicate<K>): Boolean

    operator fun get(key: K): CloseableReference<V>?

    interface Callback
}
