package uc

/** Java-WebSocket's WebSocketClient under its R8 name (its R8 member names are mended where they are used). */
typealias a_2 = org.java_websocket.client.WebSocketClient
