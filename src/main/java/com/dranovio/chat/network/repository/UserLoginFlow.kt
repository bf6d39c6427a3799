package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.GLoginResponse
import records.LoginRequest

/**
 * Wraps one partner-login request; invoking it emits exactly one NetworkResult into the collector.
 */
class UserLoginFlow(val repo: UserRepository, val req: LoginRequest) : suspend (FlowCollector<NetworkResult<GLoginResponse>>) -> Unit {

    /**
     * Every invoke sends the same req again; no result is kept between calls.
     */
    override suspend operator fun invoke(collector: FlowCollector<NetworkResult<GLoginResponse>>) = collector.emit(repo.launchApi { repo.api.gLogin(req) })
}
