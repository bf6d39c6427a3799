/*
 * Declares the callbacks ImWebSocketClient invokes, one per decoded payload type, each given the
 * parsed object from the incoming envelope.
 */
package com.dranovio.chat.network.websocket

import model.ImAck
import model.ImBusinessMessage
import model.ImHeartbeatReply
import model.ImLoginResult
import model.ImNotification

interface ImMessageListener {
    fun onLoginResult(msg: ImLoginResult)
    fun onHeartbeatReply(msg: ImHeartbeatReply)
    fun onBusinessMessage(msg: ImBusinessMessage)
    fun onNotification(msg: ImNotification)
    fun onAck(msg: ImAck)
}
