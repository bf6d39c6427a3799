package bean

/** An event-bus message (code and value); the wallet-dialog task reads its value as the name/head map. */
typealias MessageEvent = app.model.TaggedValue
