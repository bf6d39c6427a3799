package chat.call.item

/** The call chat row under the name the call screens use. */
typealias CallMessage = CItemBean
