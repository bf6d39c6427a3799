package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.toResult
import kotlinx.coroutines.flow.FlowCollector
import records.InvoiceDocument
import records.ScoreRecord

/**
 * 获取商品列表数据用例
 *
 * 通过 WalletRepository 调用 API
 * 并发射 NetworkResult<InvoiceDocument>
 *
 * @property repository 钱包仓库实例，用于API调用和数据获取
 * @property req 请求对象，包含商品查询参数
 */
class GetGoodListFlow(
    private val repository: WalletRepository,
    private val req: ScoreRecord
) {
    /**
     * 执行获取商品列表用例
     *
     * @param emit Flow收集器，用于发射网络请求结果
     */
    suspend operator fun invoke(
        emit: FlowCollector<NetworkResult<InvoiceDocument>>
    ) {
        // This calls the API directly instead of through launchApi, so network or parsing
        // exceptions propagate to the collector instead of becoming Error(-1).
        val result = repository.api.getGoodList(req).toResult()
        // A nonzero response code still arrives here, as Error with code plus 80.
        emit.emit(result)
    }
}
