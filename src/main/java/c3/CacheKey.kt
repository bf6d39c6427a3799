package c3

/** Fresco's cache keys under their R8 names: Key = CacheKey, CacheKey = SimpleCacheKey. */
typealias Key = com.facebook.cache.common.CacheKey

typealias CacheKey = com.facebook.cache.common.SimpleCacheKey
