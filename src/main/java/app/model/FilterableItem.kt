package app.model

/** An entry of the black list search, filtered by its text (model.UserItem, by its name). */
typealias FilterableItem = model.UserItem
