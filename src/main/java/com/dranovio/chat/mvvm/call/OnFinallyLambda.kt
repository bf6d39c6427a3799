/*
 * Completion hook for the host-info flow; it ignores both the collector and the completion cause.
 */
package com.dranovio.chat.mvvm.call

import kotlinx.coroutines.flow.FlowCollector
import records.CatalogItem
import com.dranovio.chat.network.NetworkResult

class OnFinallyLambda {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CatalogItem>>, cause: Throwable?) {
    }
}
