package com.dranovio.chat.network.repository

import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import records.DefaultSettings

/**
 * 获取离线视频配置用例
 *
 * 用于获取离线视频的相关配置信息，
 * 通过 MatchRepository 调用 API
 * 并发射 NetworkResult<DefaultSettings>
 *
 * @property repository 匹配仓库实例，用于API调用和数据获取
 */
class GetOfflineVideoConfigFlow(private val repository: MatchRepository) {

    /**
     * 执行获取离线视频配置操作
     *
     * @param collector Flow收集器，用于发射网络请求结果
     */
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<DefaultSettings>>
    ) {
        // Failures from the API call arrive as NetworkResult.Error rather than exceptions, so
        // exactly one result is emitted per invocation.
        val result = repository.launchApi { repository.api.getOfflineVideoConfig() }
        // Emission happens after the request finishes; a collector cancelling earlier stops the
        // call before anything is emitted.
        collector.emit(result)
    }
}
