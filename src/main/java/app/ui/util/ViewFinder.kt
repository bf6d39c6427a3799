package app.ui.util

/** Another name for util.ViewFinder (see there). */
typealias ViewFinder = util.ViewFinder
