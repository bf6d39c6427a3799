package delegates

/** The sent-message row of the match call's chat list (chat.call.item.ViewTypeDelegate). */
typealias ViewTypeDelegate = chat.call.item.ViewTypeDelegate
