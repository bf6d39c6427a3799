package records

/** Match request reply; the app reads nothing from it. */
class LayoutSettings
