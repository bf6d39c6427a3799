/*
 * Keeps the shared client and a background loop that every 10 seconds either reconnects a closed
 * client or sends a heartbeat. lastHeartbeatTime holds when an unanswered heartbeat was stamped;
 * an answer resets it to 0, and a stamp over 20 seconds old forces a reconnect.
 */
package com.dranovio.chat.network.websocket

import com.dranovio.chat.mvvm.common.AppPrefs
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ImHeartbeatBean
import model.ImMsgBean
import org.java_websocket.enums.ReadyState
import java.util.Random

object WebSocketManager {
    var client: ImWebSocketClient? = null

    // 心跳超时计时起点
    var lastHeartbeatTime: Long = 0

    /**
     * Runs from the object's first use, such as InitWebSocketTask.run assigning client, for the
     * life of the process.
     */
    init {
        GlobalScope.launch {
            delay(10 * 1000L)
            while (true) {
                // A null client is not CLOSED, so it reaches sendHeartbeat, which stamps the timer
                // but sends nothing.
                if (client?.readyState == ReadyState.CLOSED) {
                    if(client != null) {
                        GlobalScope.launch {
                            withContext(Dispatchers.IO){
                                try {
                                    // 主动重连
                                    client?.reconnect()
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                } else {
                    sendHeartbeat()
                }
                delay(10 * 1000L)// 间隔10秒检查一次连接
            }
        }
    }

    /** 添加监听 */
    fun addMessageListener(listener: ImMessageListener) {
        // Listeners live on the current client: nothing is kept while client is null, and a new
        // client from InitWebSocketTask.run starts empty.
        client?.listeners?.add(listener)
    }

    /** 移除监听 */
    fun removeMessageListener(listener: ImMessageListener) {
        client?.listeners?.remove(listener)
    }

    /** 发送心跳 */
    fun sendHeartbeat() {
        if(lastHeartbeatTime > 0) {
            val currentTime = System.currentTimeMillis()
            // If the stamp is at 0 ms and no answer comes, the 10 s and 20 s ticks are not over
            // 20000, so reconnecting takes two or three ticks, depending on loop drift.
            if(currentTime - lastHeartbeatTime > 2 * 10 * 1000) {
                // 计时超过20秒，触发重连
                if(client != null) {
                    GlobalScope.launch {
                        withContext(Dispatchers.IO){
                            try {
                                // 主动重连
                                client?.reconnect()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                lastHeartbeatTime = 0
            }
        } else if(lastHeartbeatTime == 0L) {
            lastHeartbeatTime = System.currentTimeMillis()
        }

        val imHeartbeatBean = ImHeartbeatBean().apply {
            dataVersion = AppPrefs.getDataVersion().toLong()
            langTag = AppPrefs.getLangTag()
            requestType = 10000
            status = 0
        }
        val sendJson = Gson().toJson(imHeartbeatBean)
        sendMessage(ImWebSocketClient.CODE_HEARTBEAT, sendJson)
    }

    /** 统一发送入口 */
    fun sendMessage(code: String, json: String) {
        try {
            ImMsgBean().apply {
                timestamp = System.currentTimeMillis() / 1000
                // Seconds shifted left 16 bits, then OR'd with 16 random bits in the freed low part.
                msgId = (System.currentTimeMillis() / 1000 shl 16) or (Random().nextLong() and 0xFFFF)
                extra = ""
                this.code = code
                data = json
            }.apply {
                // If the socket isn't OPEN the envelope is dropped, not queued, and the catch
                // hides send failures from callers.
                if (client?.readyState == ReadyState.OPEN &&  client != null) {
                    val sendJson = Gson().toJson(this)
                    client?.let {
                        // 按客户端角色拆帧后发送
                        it.send(sendJson)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
