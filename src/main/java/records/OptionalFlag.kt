package records

/** Official inbox page; the app reads nothing from it. */
class OptionalFlag
