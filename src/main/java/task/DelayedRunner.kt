package task

/** a2.DelayedRunner under the name this package's importers use. */
typealias DelayedRunner = a2.DelayedRunner
