package com.dranovio.chat.network.repository

import kotlinx.coroutines.flow.flow
import records.StyleHolder

/**
 * Each collection sends one heartbeat; re-collect to send it again.
 */
fun CallRepository.sendCallHeartBeat(req: StyleHolder) = flow {
    emit(launchApi { getApi().sendCallHeartBeat(req) })
}

private val heartBeatRepository by lazy { CallRepository() }

/**
 * One call heartbeat through the shared call repository; sent again on each collection.
 */
fun CallHeartBeatFlow(req: StyleHolder) = heartBeatRepository.sendCallHeartBeat(req)
