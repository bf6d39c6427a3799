package com.dranovio.chat.network.websocket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI

object InitWebSocketTask {
    /** The IM server's address (setting chat.im.url) with the session token that identifies the user. */
    fun imUrl(token: String): String = System.getProperty("chat.im.url", "wss://im.service.example/") + "?token=" + token

    suspend fun run(url: String) {
        withContext(Dispatchers.IO) {
            // Published before connecting so the manager's loop can reconnect this client even if
            // the first connect fails.
            val newClient = ImWebSocketClient(URI(url))
            WebSocketManager.client = newClient
            try {
                // 发起连接并等待连接完成
                // Blocks this IO thread until the connect attempt finishes.
                newClient.connectBlocking()
            } catch (e: Exception) {
            }
        }
    }
}
