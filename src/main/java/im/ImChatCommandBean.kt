package im

/** An IM command to the match screen: type 0 (reset when content is empty), 2 reset, 3 a call action. */
class ImChatCommandBean(
    var type: Int = 0,
    var content: String? = null
)
