package records

/** Offline video config: verbose whether it is on, version the delay in seconds. */
data class DefaultSettings(
    var verbose: Boolean = false,
    var version: Long = 0
)
