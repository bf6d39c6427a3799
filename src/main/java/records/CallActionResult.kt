package records

/** Call action reply; the app reads nothing from it. */
class CallActionResult
