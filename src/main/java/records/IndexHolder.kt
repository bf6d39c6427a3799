package records

/** Offline video request; it carries no fields. */
class IndexHolder
