package com.dranovio.chat.mvvm.message

/**
 * A message row delegate as the avatar click listeners see it: they cast the delegate to one of
 * these and pass the tapped message to its listener.
 */
interface MessageItemProvider {
    /**
     * Nullable: a delegate may carry no listener.
     */
    val listener: MessageActionListener?
}

/** Same as MessageItemProvider, for the sent-text row. */
interface MessageCardProvider {
    val listener: MessageActionListener?
}

/** Same role as MessageItemProvider, under the name presenter (video row). */
interface MessageBubbleProvider {
    val presenter: MessageActionListener?
}

/** Same role as MessageBubbleProvider (voice row). */
interface MessageEntryProvider {
    val presenter: MessageActionListener?
}
