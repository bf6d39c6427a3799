/*
 * The callbacks a message row raises: an avatar tap, and a delete request carrying the row's
 * adapter position.
 */
package com.dranovio.chat.mvvm.message

import app.model.MessageData

interface MessageActionListener {
    fun onAvatarClick(item: MessageData)
    fun onMessageDeleteRequested(item: MessageData, position: Int)
}
