package records

/** Co config reply; the app reads nothing from it. */
class Counter
