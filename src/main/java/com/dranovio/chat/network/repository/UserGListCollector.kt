/*
 * Requests the G list for a Tally and sends the SearchResult outcome to a flow collector. collect
 * runs getGList through launchApi via the nested converter and emits one NetworkResult.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import responses.ApiResponse
import records.SearchResult
import records.Tally
import kotlinx.coroutines.flow.FlowCollector

class UserGListCollector (private val repository: UserRepository, private val req: Tally) : suspend (FlowCollector<NetworkResult<SearchResult>>) -> Unit {


    suspend fun collect(collector: FlowCollector<NetworkResult<SearchResult>>){

        val dataConvert= GListDataConvert(repository,req)
        val result=repository.launchApi { dataConvert.dataConvert() }
        collector.emit(result)

    }

    /**
     * Because the class implements the suspend function type, an instance can be passed wherever
     * such a lambda is expected. invoke simply delegates to collect.
     */
    override suspend fun invoke(collector: FlowCollector<NetworkResult<SearchResult>>) = collect(collector)

    class GListDataConvert(private val repository: UserRepository, private val req: Tally){
        suspend fun dataConvert(): ApiResponse<SearchResult> = repository.getApi().getGList(req)
    }

}
