package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import records.Dimensions

/**
 * Gets launchApi and api from BaseRepository; sendGift runs SendGiftFlowLambda as a flow.
 */
class GiftRepository : BaseRepository() {

    /** Sends a gift; one result per collection. */
    fun sendGift(req: Dimensions) = flow {
        SendGiftFlowLambda(this@GiftRepository, req).invoke(this)
    }.flowOn(Dispatchers.IO)
}
