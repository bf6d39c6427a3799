package records

/**
 * Match config: bytesIn the free match cards, requests the coin balance, latency/bytesOut/uptime
 * the price per match type 0/1/2, hits the reward cards, misses the reward countdown in seconds,
 * host the rules text.
 */
data class MetricsRecord(
    var bytesIn: Long = 0,
    var requests: Long = 0,
    var latency: Long = 0,
    var bytesOut: Long = 0,
    var uptime: Long = 0,
    var hits: Long = 0,
    var misses: Long = 0,
    var host: String = ""
) {
    /** Free match cards left (bytesIn). */
    val remainCount: Long get() = bytesIn

    /** Price of a type-0 ("ma") match (latency), as MatchFragment.startCall charges it. */
    val cost: Long get() = latency
}
