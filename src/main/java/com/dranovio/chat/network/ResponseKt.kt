/*
 * Maps an ApiResponse to a NetworkResult: code 0 succeeds, any other code fails, e.g. code 3 gives
 * Error(83).
 */
package com.dranovio.chat.network

import responses.ApiResponse

/**
 * 将ApiResponse转换为NetworkResult
 * 根据响应码判断成功或失败
 *
 * @return NetworkResult封装的成功数据或错误信息
 */
fun <T> ApiResponse<T>.toResult(): NetworkResult<T> =
    if (code == 0) {
        // Passes data through with no further checks.
        NetworkResult.Success(data)
    } else {
        // 失败时错误码加上 80 的偏移
        NetworkResult.Error(code + 80, Throwable(message))
    }
