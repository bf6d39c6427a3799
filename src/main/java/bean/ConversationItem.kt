package bean

/** A conversation row of the Messages tab under the name the IM update code uses. */
typealias ConversationItem = app.model.MessageSummary
