package records

/** Delete-conversation reply; the app reads nothing from it. */
class DeleteMessageItemResponse
