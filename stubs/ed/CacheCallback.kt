// Stand-in for the trim callback of a size-bounded LRU map (ed.CacheCallback in the app's code, origin
// not identified): whether the map should drop its eldest entries.
package ed

interface CacheCallback {
    fun trimToSize(map: LinkedHashMap<*, *>): Boolean
}
