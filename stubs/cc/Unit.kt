// Stand-in name: cc.Unit is the R8 name of kotlin.Unit.
package cc

typealias Unit = kotlin.Unit
