package wc

/** Java-WebSocket's enums under their R8 names: d_2 = ReadyState, e_2 = Role. */
typealias d_2 = org.java_websocket.enums.ReadyState

typealias e_2 = org.java_websocket.enums.Role
