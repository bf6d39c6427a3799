// Stand-in for the app's IM server (the real one can't be had): a WebSocket server on 127.0.0.1
// that answers heartbeats and pushes what other users do.
package backend

import com.google.gson.Gson
import model.ImHeartbeatBean
import model.ImMsgBean
import org.java_websocket.WebSocket
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * The client connects to ws://127.0.0.1:<port>/?token=<session token>. Every frame is a Gson
 * [ImMsgBean] whose data is the inner bean as a JSON string. Client to server: "overworn" (heartbeat,
 * [ImHeartbeatBean]), answered by "overworn" with data "{}". Server to client: "call_invite",
 * "match_found", "business", "notification", "ack" (see [Backend.push]).
 */
class ImServer(private val backend: Backend) : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    private val gson = Gson()
    private val sockets = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    private val started = CountDownLatch(1)
    private val msgIds = AtomicLong()

    val url: String get() = "ws://127.0.0.1:$port/"

    init {
        isReuseAddr = true
        backend.push = ::push
    }

    /** Starts and waits for the bound port. */
    fun startAndWait(): ImServer {
        start()
        check(started.await(10, TimeUnit.SECONDS)) { "IM server did not start" }
        return this
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val token = handshake.resourceDescriptor.substringAfter('?', "").split('&')
            .firstOrNull { it.startsWith("token=") }?.let { URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val uid = backend.uidOf(token) ?: return conn.close(CloseFrame.POLICY_VALIDATION, "unknown token")
        conn.setAttachment(uid)
        sockets.computeIfAbsent(uid) { ConcurrentHashMap.newKeySet() }.add(conn)
        backend.imStatus(uid, true)
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        val uid = conn.getAttachment<String>() ?: return
        val left = sockets[uid]?.apply { remove(conn) }
        if (left.isNullOrEmpty()) backend.imStatus(uid, false)
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val uid = conn.getAttachment<String>() ?: return
        val msg = runCatching { gson.fromJson(message, ImMsgBean::class.java) }.getOrNull() ?: return
        if (msg.code == "overworn") {
            backend.imStatus(uid, true, runCatching { gson.fromJson(msg.data, ImHeartbeatBean::class.java) }.getOrNull())
            send(conn, "overworn", "{}")
        }
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        ex.printStackTrace()
    }

    /** Sends an IM message to every connection of uid; a user who is not connected misses it. */
    fun push(uid: String, code: String, bean: Any) {
        sockets[uid]?.forEach { send(it, code, gson.toJson(bean)) }
    }

    private fun send(conn: WebSocket, code: String, data: String) {
        val now = System.currentTimeMillis() / 1000
        runCatching { conn.send(gson.toJson(ImMsgBean(now, (now shl 16) or (msgIds.incrementAndGet() and 0xffff), "", code, data))) }
    }
}
