package com.dranovio.chat

import backend.Servers

/**
 * The stand-in servers, started once for the whole test JVM: the app builds its Retrofit client once
 * per process, from chat.api.url as it is at the first request.
 */
object TestServers {
    /**
     * lazy is synchronized by default, so concurrent first access starts only one set of servers.
     */
    val servers: Servers by lazy { Servers.start() }
}
