// Stand-in names: modelcache.ModelCache and ModelCacheManager are the Facebook SDK's ModelManager (see ml.ModelManager).
package modelcache

typealias ModelCache = ml.ModelManager

typealias ModelCacheManager = ml.ModelManager
