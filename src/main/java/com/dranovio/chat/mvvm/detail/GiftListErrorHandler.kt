package com.dranovio.chat.mvvm.detail

class GiftListErrorHandler {
    /**
     * Upstream errors are caught and dropped without notice.
     */
    operator fun invoke(cause: Throwable) {
        // Errors are ignored.
    }
}
