// Stand-in names: exoutil.Asserts and exoutil.ExoUtils are ExoPlayer 2's Assertions and Util (see package util).
package exoutil

typealias Asserts = util.Assertions

typealias ExoUtils = util.Util
