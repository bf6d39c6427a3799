package records

/** Send-text reply; the app reads nothing from it. */
class Caption
