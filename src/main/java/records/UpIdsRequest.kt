package records

/** Device ids upload; no caller sets a field. */
class UpIdsRequest
