package views

/** Another name for util.ViewFinder (see there). */
typealias ViewLookup = util.ViewFinder
