package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.LayoutSettings
import records.ViewOptions

/**
 * 匹配操作用例
 * 通过 MatchRepository 调用 API
 * 并发射 NetworkResult<LayoutSettings>
 *
 * @property repository 匹配仓库实例
 * @property matchOptReq 匹配操作请求对象
 */
class MatchOptFlow(
    private val repository: MatchRepository,
    private val matchOptReq: ViewOptions
) : suspend (FlowCollector<NetworkResult<LayoutSettings>>) -> Unit {
    /**
     * 执行匹配操作
     * @param collector 数据流发射器
     */
    override suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<LayoutSettings>>
    ) {
        val result = repository.launchApi {
            // The same matchOptReq instance is sent on every invocation of this object.
            repository.api.matchOpt(matchOptReq)
        }
        // Exactly one result is emitted; thrown failures arrive as Error with code -1.
        collector.emit(result)
    }
}
