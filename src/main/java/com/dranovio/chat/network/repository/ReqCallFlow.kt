package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.ReceiptRecord

/**
 * 请求通话用例
 *
 * 封装发起通话请求的流程，
 * 通过 CallRepository 调用 API
 * 并发射 NetworkResult<ReceiptRecord>
 *
 * @property repository 通话仓库实例，用于API调用和数据获取
 * @property uid 目标用户ID，用于标识通话发起对象
 */
class ReqCallFlow(
    private val repository: CallRepository,
    private val uid: String
) : suspend (FlowCollector<NetworkResult<ReceiptRecord>>) -> Unit {
    /**
     * 执行请求通话操作
     *
     * @param collector Flow收集器，用于发射网络请求结果
     */
    override suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<ReceiptRecord>>
    ) {
        val result = repository.launchApi {
            // The two numeric arguments are fixed for every call request; only uid varies between
            // instances.
            repository.api.reqCall(uid, 0, 1)
        }
        // Exactly one result is emitted; thrown failures arrive as Error with code -1.
        collector.emit(result)
    }
}
