package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository
import kotlinx.coroutines.flow.flow
import records.NumberedLabel
import records.ScoreRecord
import records.UpGoodsRequest

// 钱包仓库
class WalletRepository : BaseRepository() {

    /** Goods list; a thrown failure reaches the collector. */
    fun getGoodListFlow(req: ScoreRecord) = flow {
        GetGoodListFlow(this@WalletRepository, req).invoke(this)
    }

    /** Purchase check; a thrown failure reaches the collector. */
    fun checkPayFlow(req: NumberedLabel) = flow {
        checkPayFlow(req, this)
    }

    /** Upload of owned purchases. */
    fun walletUpGoodsFlow(req: UpGoodsRequest) = upGoods(req)
}
