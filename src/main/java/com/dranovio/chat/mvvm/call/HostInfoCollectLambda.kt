/*
 * Applies a successful host-info result to the view model by copying the first banner's name into
 * the title, rewriting the author, then publishing the item as a new HostInfoState.
 */
package com.dranovio.chat.mvvm.call

import com.dranovio.chat.network.NetworkResult
import state.HostInfoState
import records.CatalogItem

class HostInfoCollectLambda(
    private val viewModel: CallViewModel
) {
    suspend operator fun invoke(result: NetworkResult<CatalogItem>) {
        // Any other result is ignored, so hostInfo keeps its previous value.
        if (result is NetworkResult.Success) {
            val catalog = result.data
            val banner = catalog.banner
            if (!banner.isNullOrEmpty()) {
                // The isNullOrEmpty check guarantees that first() cannot throw here.
                catalog.title = banner.first().name
            }
            // A null author becomes an empty string, and every space is replaced by the escaped
            // two-unit character.
            catalog.author = (catalog.author ?: "").replace(" ", "\ud83d\udc95")
            viewModel.hostInfo.setValue(HostInfoState(catalog))
        }
    }
}
