package com.dranovio.chat.network

import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui.waitFor
import com.dranovio.chat.network.repository.LoginRepository
import com.dranovio.chat.network.websocket.ImMessageListener
import com.dranovio.chat.network.websocket.InitWebSocketTask
import com.dranovio.chat.network.websocket.WebSocketManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ImAck
import model.ImBusinessMessage
import model.ImHeartbeatReply
import model.ImLoginResult
import model.ImNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import records.VendorRecord

/** The IM client against the stand-in IM server: pushes reach the registered listeners by their code. */
@RunWith(RobolectricTestRunner::class)
class ImConnectionTest {
    private val servers = TestServers.servers

    @Test
    fun messagesAndCallInvitesPushedByTheServerReachTheListeners() {
        // The login returns the session the IM address is built from.
        val session = runBlocking {
            (LoginRepository().login(VendorRecord(platform = 9, channel = "g3", loginType = 1)).first()
                as NetworkResult.Success).data
        }
        // The connection is made before the listener is added, but the pushes are sent only
        // afterwards, so none are missed.
        runBlocking { InitWebSocketTask.run(InitWebSocketTask.imUrl(session.session)) }
        val acks = ArrayList<ImAck>()
        val invites = ArrayList<ImLoginResult>()
        WebSocketManager.addMessageListener(object : ImMessageListener {
            // Call invites arrive through onLoginResult. Its hostId is the calling host.
            override fun onLoginResult(msg: ImLoginResult) { invites.add(msg) }
            override fun onHeartbeatReply(msg: ImHeartbeatReply) {}
            override fun onBusinessMessage(msg: ImBusinessMessage) {}
            override fun onNotification(msg: ImNotification) {}
            override fun onAck(msg: ImAck) { acks.add(msg) }
        })
        val host = servers.backend.hostIds[0]
        servers.backend.hostSendsMessage(host, session.actorInfo.uid, "hello there")
        servers.backend.hostCalls(host, session.actorInfo.uid)
        // Both pushes are waited for. The `single()` calls below then prove that each one arrived
        // exactly once.
        waitFor { true.takeIf { acks.isNotEmpty() && invites.isNotEmpty() } }
        assertEquals("hello there", acks.single().msg)
        assertEquals(host, acks.single().from)
        assertEquals(host, invites.single().hostId)
        // Closing the socket keeps this connection from outliving the test.
        WebSocketManager.client?.close()
    }
}
