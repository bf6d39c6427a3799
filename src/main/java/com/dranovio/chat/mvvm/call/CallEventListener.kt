/*
 * Callbacks for call progress: a new state, an acceptance or a rejection.
 */
package com.dranovio.chat.mvvm.call

interface CallEventListener {
    fun onStateChanged(state: Int)
    fun onAccepted()
    fun onRejected()
}
