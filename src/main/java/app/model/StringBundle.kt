/*
 * Immutable holder of four strings, each defaulting to empty and settable by name.
 */
package app.model

class StringBundle(
    val title: String = "",
    val subtitle: String = "",
    val hint: String = "",
    val footer: String = "",
)
