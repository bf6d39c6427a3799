package records

/** Same request as UpIdsRequest. */
typealias UpAdidRequest = UpIdsRequest
