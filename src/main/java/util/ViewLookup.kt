package util

/** Another name for util.ViewFinder (see there). */
typealias ViewLookup = util.ViewFinder
