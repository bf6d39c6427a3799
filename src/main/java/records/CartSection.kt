package records

/** Chat history page. */
data class CartSection(var page: Page? = null) {
    /**
     * hasMore false means no further page. records defaults to an empty list.
     */
    data class Page(
        var records: List<Record> = emptyList(),
        var hasMore: Boolean = false
    )

    /** msgType: 1 text, 2 hidden, 3 picture, 4 video, 21 gift, 22 call info, ...; time in seconds. */
    data class Record(
        var msgType: Int = 0,
        var fromUid: String = "",
        var nickname: String? = null,
        var avatar: String? = null,
        var content: String? = null,
        var attach: String? = null,
        var time: Long = 0,
        var msg_info: MsgInfo = MsgInfo(),
        var extra: String? = null
    )

    /**
     * The default is an empty MsgInfo with blank strings and zero giftNum.
     */
    data class MsgInfo(
        var url: String = "",
        var gicon: String = "",
        var giftNum: Int = 0,
        var title: String = "",
        var desc: String = ""
    )
}
