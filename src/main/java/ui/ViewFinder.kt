package ui

/** Another name for util.ViewFinder (see there). */
typealias ViewFinder = util.ViewFinder
