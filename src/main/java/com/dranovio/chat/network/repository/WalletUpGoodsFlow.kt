/*
 * Uploads goods from an UpGoodsRequest, emitting the toResult-converted response once per
 * collection.
 */
package com.dranovio.chat.network.repository

import com.dranovio.chat.network.toResult
import kotlinx.coroutines.flow.flow
import records.UpGoodsRequest

fun WalletRepository.upGoods(req: UpGoodsRequest) = flow {
    emit(getApi().upGoods(req).toResult())
}
