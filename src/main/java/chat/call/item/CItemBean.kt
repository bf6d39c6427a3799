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
    /** A gift line as the gift senders build it: no second text, the gift's name before its icon. */
    constructor(
        viewType: Int, contentType: Int, name: String, head: String, msgId: String, content: String,
        hostName: String, giftNum: Int, giftName: String, giftIcon: String, giftId: Int
    ) : this(viewType, contentType, name, head, msgId, content, "", hostName, giftNum, giftIcon, giftName, giftId)

    /** The text to translate (content). */
    val primary: String get() = content

    /** The text's language: a call line does not carry one, so it is left empty. */
    val secondary: String get() = ""

    /** msgId, by which a translation update finds its row. */
    val id: String get() = msgId

    /** tContent, as a translation update copies it into its row. */
    var text: String
        get() = tContent
        set(value) {
            tContent = value
        }

    /** tContent under the name the translation code sets. */
    var translatedText: String
        get() = tContent
        set(value) {
            tContent = value
        }
}
