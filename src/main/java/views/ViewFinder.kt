package views

/** Another name for util.ViewFinder (see there). */
typealias ViewFinder = util.ViewFinder
