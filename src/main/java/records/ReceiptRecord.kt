package records

/** Call request reply: cid the channel, aid the host, streamAppId/streamToken the RTC credentials. */
data class ReceiptRecord(
    var cid: String = "",
    var aid: String = "",
    var streamAppId: String = "",
    var streamToken: String = ""
)
