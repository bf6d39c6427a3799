/*
 * Start hook for the host-info flow; its empty body emits nothing before collection begins.
 */
package com.dranovio.chat.mvvm.call

import kotlinx.coroutines.flow.FlowCollector
import records.CatalogItem
import com.dranovio.chat.network.NetworkResult

class OnStartLambda {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CatalogItem>>) {
    }
}
