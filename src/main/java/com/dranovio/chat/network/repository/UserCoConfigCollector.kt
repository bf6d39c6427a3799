/*
 * Fetches the user co config as a Counter and hands it to a flow collector. The nested converter
 * holds only the raw getCoConfig API call, and collect runs it through UserRepository.launchApi.
 * The resulting NetworkResult is emitted once for each call.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import responses.ApiResponse
import records.Counter
import kotlinx.coroutines.flow.FlowCollector

class UserCoConfigCollector(private val repository:UserRepository) {


    /**
     * Runs the request through the repository and emits its result.
     */
    suspend fun collect(collector: FlowCollector<NetworkResult<Counter>>){
        val dataConvert= CoConfigDataConvert(repository)
        val result=repository.launchApi { dataConvert.dataConvert() }
        collector.emit(result)
    }



    class CoConfigDataConvert(private val repository:UserRepository) {
        suspend fun dataConvert(): ApiResponse<Counter> = repository.getApi().getCoConfig()
    }

}
