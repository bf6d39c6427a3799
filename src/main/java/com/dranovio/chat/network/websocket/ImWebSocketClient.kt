package com.dranovio.chat.network.websocket

import uc.a_2
import java.net.URI
import java.util.LinkedHashSet
import java.util.LinkedList

/**
 * Holds queued outgoing items and the registered listeners; both start empty for each new client.
 */
class ImWebSocketClient(serverUri: URI) : a_2(serverUri) {
    // 待消息队列
    val pendingMessages = LinkedList<Any>()
    // 观察者列表
    val listeners = LinkedHashSet<ImMessageListener>()
}
