package app.finder

/** Another name for util.ViewFinder (see there). */
typealias ViewFinder = util.ViewFinder
