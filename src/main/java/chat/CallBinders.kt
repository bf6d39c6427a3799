package chat

/**
 * The call chat row and its row binders (package chat.call.item) under the names CallFragment
 * registers them with: view types 8 common text, 1 received, 2 sent, 101 gift.
 */
typealias CallMessage = chat.call.item.CItemBean
typealias CallMessageBinder = chat.call.item.CallCommonItemBinder
typealias CallTextBinder = chat.call.item.CallReceiveItemBinder
typealias CallTipBinder = chat.call.item.ViewTypeDelegate
typealias CallGiftBinder = chat.call.item.CallSendGiftItemBinder
