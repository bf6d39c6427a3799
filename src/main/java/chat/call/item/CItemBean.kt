package chat.call.item

/**
 * viewType picks the binder: 1 received, 2 sent, 8 common text, 101 gift.
 */
data class CItemBean(
    val viewType: Int,
    val contentType: Int,
    val name: String,
    val head: String,
    val msgId: String,
    val content: String,
    /* second text shown with the content in received items; empty hides it */
    var tContent: String = "",
    val hostName: String = "",
    val giftNum: Int = 1,
    val giftIcon: String = "",
    val giftName: String = "",
    val giftId: Int = 0
) {
    /** tContent under the name the translation code sets. */
    var translatedText: String
        get() = tContent
        set(value) {
            tContent = value
        }
}
