package records

/**
 * Offline incoming video: secure drops it, cached means start the call at once; hostInfo the
 * caller (loginCount the price, device the country code), path the video URL, statusCode the
 * duration in seconds.
 */
data class RequestContext(
    var secure: Boolean = false,
    var cached: Boolean = false,
    var hostInfo: HostInfo = HostInfo(),
    var path: String = "",
    var statusCode: Int = 0
) {
    /**
     * Defaults to empty strings and 0, so a reply without it gives a caller with no uid and price
     * 0.
     */
    data class HostInfo(
        var uid: String = "",
        var loginCount: Int = 0,
        var name: String = "",
        var head: String = "",
        var device: String = ""
    )
}
