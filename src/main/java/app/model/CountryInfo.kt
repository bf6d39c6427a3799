/*
 * Mutable holder of a label, a count and an index, all starting empty or zero.
 */
package app.model

class CountryInfo {

    var label: String = ""
    var count: Int = 0


    var index: Int = 0
}
