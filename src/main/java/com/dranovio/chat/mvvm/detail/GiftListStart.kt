package com.dranovio.chat.mvvm.detail

class GiftListStart {
    /**
     * No loading indicator is used for this request.
     */
    operator fun invoke() {
        // Nothing to do when loading starts.
    }
}
