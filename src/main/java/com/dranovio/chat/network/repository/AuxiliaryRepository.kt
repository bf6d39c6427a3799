/*
 * Exposes two offline-video flows whose upstream runs on Dispatchers.IO; each hands its own
 * collector to a separate flow body.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import records.IndexHolder

// 辅助仓库
class AuxiliaryRepository : BaseRepository() {

    /** Offline video config. */
    fun getOfflineVideoConfig() = flow {
        GetOfflineVideoConfigFlow(this@AuxiliaryRepository).invoke(this)
    }.flowOn(Dispatchers.IO)

    /** One offline video. */
    fun getOfflineVideo() = flow {
        // A fresh IndexHolder is built on every collection.
        offlineVideoFlow(IndexHolder(), this)
    }.flowOn(Dispatchers.IO)
}
