package com.dranovio.chat.mvvm.detail

class GiftListCompletionHandler {
    /**
     * Called whether the flow ends normally, fails or is cancelled.
     */
    operator fun invoke(cause: Throwable?) {
        // Nothing to do on completion.
    }
}
