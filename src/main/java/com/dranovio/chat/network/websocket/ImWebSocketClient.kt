/*
 * Decodes each text frame into an ImMsgBean envelope, chooses a payload type by its code, parses
 * the data string into that type and posts one call per listener to the main looper. Heartbeat
 * answers and a new connection both reset WebSocketManager.lastHeartbeatTime, which restarts the
 * manager's 20-second timeout.
 */
package com.dranovio.chat.network.websocket

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import model.ImAck
import model.ImBusinessMessage
import model.ImHeartbeatReply
import model.ImLoginResult
import model.ImMsgBean
import model.ImNotification
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient
import java.net.URI
import java.util.LinkedHashSet
import java.util.LinkedList

/**
 * Holds queued outgoing items and the registered listeners; both start empty for each new client.
 * Each incoming envelope (ImMsgBean) is handed to every listener on the main thread, by its code.
 */
class ImWebSocketClient(serverUri: URI) : WebSocketClient(serverUri) {
    // 待消息队列
    val pendingMessages = LinkedList<Any>()
    // 观察者列表
    val listeners = LinkedHashSet<ImMessageListener>()

    private val gson = Gson()
    /**
     * onMessage runs on the socket's own thread, and this handler moves listener calls onto the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onOpen(handshakedata: ServerHandshake?) {
        // The next sendHeartbeat call sees 0 and stamps a new start time.
        WebSocketManager.lastHeartbeatTime = 0
    }

    override fun onMessage(message: String?) {
        // Malformed JSON or a null frame yields no bean, and the frame is dropped.
        val bean = try {
            gson.fromJson(message, ImMsgBean::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        val data = bean.data
        // Each payload is parsed once and captured, so every listener gets the same object;
        // unknown codes return without posting.
        val dispatch: (ImMessageListener) -> Unit = when (bean.code) {
            // the heartbeat answer: the connection is alive, the timeout timer restarts
            CODE_HEARTBEAT -> { WebSocketManager.lastHeartbeatTime = 0; return }
            CODE_CALL_INVITE -> gson.fromJson(data, ImLoginResult::class.java).let { msg -> { it.onLoginResult(msg) } }
            CODE_MATCH_FOUND -> gson.fromJson(data, ImHeartbeatReply::class.java).let { msg -> { it.onHeartbeatReply(msg) } }
            CODE_BUSINESS -> gson.fromJson(data, ImBusinessMessage::class.java).let { msg -> { it.onBusinessMessage(msg) } }
            CODE_NOTIFICATION -> gson.fromJson(data, ImNotification::class.java).let { msg -> { it.onNotification(msg) } }
            CODE_ACK -> gson.fromJson(data, ImAck::class.java).let { msg -> { it.onAck(msg) } }
            else -> return
        }
        // A copy is iterated so listeners added or removed during a callback don't disturb the
        // loop.
        mainHandler.post { listeners.toList().forEach(dispatch) }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
    }

    override fun onError(ex: Exception?) {
    }

    companion object {
        const val CODE_HEARTBEAT = "overworn"
        const val CODE_CALL_INVITE = "call_invite"
        const val CODE_MATCH_FOUND = "match_found"
        const val CODE_BUSINESS = "business"
        const val CODE_NOTIFICATION = "notification"
        const val CODE_ACK = "ack"
    }
}
