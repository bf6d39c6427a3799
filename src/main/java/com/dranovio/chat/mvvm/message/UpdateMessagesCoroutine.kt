package com.dranovio.chat.mvvm.message

import kotlinx.coroutines.CoroutineScope

/** Applies a loaded conversation page to the Messages tab, as the tab's list observer does. */
class UpdateMessagesCoroutine(
    private val fragment: MessageFragment,
    private val info: MessageListInfo,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Goes through a new MessageRefreshListener, the same onChanged path as the list observer.
        MessageRefreshListener(fragment).onChanged(info)
    }
}
