/*
 * Runnable that does one of two things to a MessageFragment, chosen by type:
 * TYPE_REGISTER_LISTENER adds the fragment's socketListener to WebSocketManager, and any other
 * value redraws the fragment's adapter.
 */
package com.dranovio.chat.mvvm.message

import com.dranovio.chat.network.websocket.WebSocketManager

class MessageFragmentTask(val fragment: MessageFragment, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            TYPE_REGISTER_LISTENER -> {
                fragment.apply {
                    WebSocketManager.addMessageListener(socketListener)
                }
            }
            else -> {
                // Any type other than TYPE_REGISTER_LISTENER lands here, and a null adapter makes
                // the task do nothing.
                if (fragment.adapter != null) {
                    fragment.adapter!!.notifyDataSetChanged()
                }
            }

        }
    }

    companion object {

        const val TYPE_REGISTER_LISTENER = 0
        const val TYPE_MESSAGE_LIST = 1

    }
}
