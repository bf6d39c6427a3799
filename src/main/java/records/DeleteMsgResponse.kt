package records

/** Delete-message reply; the app reads nothing from it. */
class DeleteMsgResponse
