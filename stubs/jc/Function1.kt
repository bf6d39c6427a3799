// Stand-in name: jc.Function1 is the R8 name of kotlin.jvm.functions.Function1.
package jc

typealias Function1<P, R> = (P) -> R
