package records

/** Same offline video as RequestContext. */
typealias CallFaVideoResponse = RequestContext
