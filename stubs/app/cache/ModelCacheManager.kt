// Stand-in name: app.cache.ModelCacheManager is the Facebook SDK's ModelManager (see ml.ModelManager).
package app.cache

typealias ModelCacheManager = ml.ModelManager
