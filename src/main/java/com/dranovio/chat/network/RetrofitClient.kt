/*
 * Builds the Retrofit instance from the chat.api.url system property or a fixed default, with Gson
 * conversion and OkHttp running RequestInterceptor first, then body logging as a network
 * interceptor.
 */
package com.dranovio.chat.network

import handlers.MultiHandler
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit客户端管理类
 *
 * 负责创建和配置Retrofit实例，包括：
 * - 基础URL设置
 * - 序列化器配置（Gson）
 * - HTTP客户端配置（OkHttp）
 * - 日志拦截器
 * - 请求拦截器
 *
 * 使用单例模式确保全局唯一。
 */
class RetrofitClient {
    /** Retrofit实例 */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("chat.api.url", "https://api.service.example"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                // 添加HTTP日志拦截器
                .addNetworkInterceptor(HttpLoggingInterceptor(MultiHandler(1))
                    .setLevel(HttpLoggingInterceptor.Level.BODY))
                .build()
        )
        .build()

    /**
     * 伴生对象，实现单例模式
     * 持有延迟初始化的RetrofitClient实例
     */
    companion object {
        // Created on first read of value; default lazy is synchronized, so concurrent first
        // callers share one client.
        val instanceLazy = lazy { RetrofitClient() }
    }
}
