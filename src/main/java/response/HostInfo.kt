package response

/** Same reply as entity.HostInfo. */
typealias HostInfo = entity.HostInfo
