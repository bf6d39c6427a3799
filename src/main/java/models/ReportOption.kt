package models

/** One report reason of the report sheet: its text and whether it is the chosen one. */
data class ReportOption(val text: String, var selected: Boolean = false) {
    /**
     * The form the report sheet calls: the compiled default-argument call, whose mask (2) leaves
     * [selected] at its default.
     */
    constructor(text: String, defaults: Int) : this(text)
}
