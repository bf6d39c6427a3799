package model

/** A blocked user as the black list shows it. */
data class UserItem(
    var uid: String = "",
    var name: String = "",
    var head: String? = null
) {
    /** The text the black list search matches: the name. */
    fun getText(): String = name
}
