// Stand-in names: support.Util and support.Bundles are ExoPlayer 2's Util and BundleableUtil (see package util).
package support

typealias Util = util.Util

typealias Bundles = util.BundleableUtil
