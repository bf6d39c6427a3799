/*
 * Error hook for the host-info flow; its empty body lets catch end the flow without emitting
 * anything.
 */
package com.dranovio.chat.mvvm.call

import kotlinx.coroutines.flow.FlowCollector
import records.CatalogItem
import com.dranovio.chat.network.NetworkResult

class OnErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CatalogItem>>, cause: Throwable) {
    }
}
