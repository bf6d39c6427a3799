package com.dranovio.chat.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import responses.ApiResponse

/**
 * 基础仓库类
 *
 * 提供网络请求的通用功能方法，包括：
 * - 统一的API实例管理
 * - 协程环境下的API调用封装
 * - 异常处理和结果转换
 * - 通过lazy属性实现线程安全的API单例
 *
 */
abstract class BaseRepository {
    /**
     * API服务接口的延迟初始化实例
     */
    private val apiLazy: Lazy<ApiService> = lazy {
        // The first access builds the shared RetrofitClient; every repository instance creates its
        // own ApiService proxy from that one Retrofit.
        RetrofitClient.instanceLazy.value.retrofit.create(ApiService::class.java)
    }

    /**
     * 获取API服务接口实例
     *
     * @return ApiService实例
     */
    val api: ApiService
        get() = apiLazy.value

    /**
     * 执行API调用并处理响应结果
     *
     * @param block API调用代码块，返回ApiResponse泛型结果
     * @return NetworkResult泛型结果，包含成功数据或错误信息
     */
    suspend fun <T> launchApi(block: suspend CoroutineScope.() -> ApiResponse<T>):
            NetworkResult<T> {
        return try {
            // coroutineScope lets the block launch child calls and waits for all of them; any
            // child failure surfaces here as an exception.
            coroutineScope {
                block().toResult()
            }
        } catch (e: Exception) {
            // A cancelled caller stops here instead of reading a network error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Thrown failures always map to code -1, keeping only the message, so the original
            // exception type and cause are dropped.
            NetworkResult.Error(-1, Throwable(e.message))
        }
    }

    /**
     * Entry to the shared Retrofit client; instance() builds it ahead of the first request.
     */
    object ApiServiceFactory {
        fun instance(): RetrofitClient = RetrofitClient.instanceLazy.value
    }
}
