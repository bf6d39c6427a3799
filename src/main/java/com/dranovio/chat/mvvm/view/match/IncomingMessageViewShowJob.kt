/*
 * Waits three seconds, hides the incoming message container on the given view, then requests
 * garbage collection.
 */
package com.dranovio.chat.mvvm.view.match

import kotlinx.coroutines.delay

class IncomingMessageViewShowJob constructor(private val view: IncomingMessageView) {

    suspend fun run() {
        /*
         * Incoming message display time: 3 seconds
         */
        delay(3000L)
        view.hideContainer()
        // GC
        System.gc()
    }
}
