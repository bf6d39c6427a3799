package image

import l3.CloseableReference

interface MemoryCache<K, V> {
    fun replace(key: c3.Key, value: CloseableReference<*>): CloseableReference<*>?

    operator fun contains(predicate: u4.CacheFilter.Condition): Boolean

    /**
     * Being an operator, this also allows the cache[key] indexing syntax.
     */
    operator fun get(key: K): CloseableReference<V>?

    interface Callback
}
