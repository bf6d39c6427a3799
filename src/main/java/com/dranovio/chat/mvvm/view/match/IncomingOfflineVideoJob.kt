/*
 * Loads an offline video configuration into the match view model, using the view model's
 * isLoadingOfflineVideo flag so a call made while a run is in progress returns at once. It
 * collects getOfflineVideoConfig first. A success whose verbose is true leads to a delay and then
 * a lookup of a cached JSON string. A non-empty cache is parsed into a RequestContext and posted
 * to hotList. Otherwise getOfflineVideo is collected, and its result is either posted and written
 * back as the cache, or answered by re-posting the current mHotList value.
 */
package com.dranovio.chat.mvvm.view.match

import android.content.Context
import android.text.TextUtils
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import records.RequestContext

class IncomingOfflineVideoJob constructor(val viewModel: MatchViewModel) {

    suspend fun run() {
        // The flag is set before any flow is collected, so a second call made meanwhile stops
        // here.
        if (viewModel.isLoadingOfflineVideo) return
        viewModel.isLoadingOfflineVideo = true
        var cachedJson: String
        viewModel.auxiliaryRepository.getOfflineVideoConfig().onStart {}.catch {
        }.onCompletion {}.collectLatest {
            when (it) {
                is NetworkResult.Success -> {
                    // When verbose is false, nothing is posted and the flag is cleared so a later
                    // run can try again.
                    if (!it.data.verbose) {
                        viewModel.isLoadingOfflineVideo = false
                        return@collectLatest
                    }
                    // version counts seconds; for example, a version of 5 gives a wait of 5000 ms.
                    delay(it.data.version * 1000.toLong())
                    viewModel.isLoadingOfflineVideo = false

                    // 读取缓存
                    cachedJson =
                        if (AppPrefs.pushToken.isNullOrEmpty()) {
                            MainApp.getContext().getSharedPreferences(
                                "pref_app",
                                Context.MODE_PRIVATE
                            ).getString("i", "") ?: ""
                        } else {
                            AppPrefs.pushToken ?: ""
                        }

                    // A cached string skips the network request entirely.
                    if (!TextUtils.isEmpty(cachedJson)) {
                        val video: RequestContext =
                            Gson().fromJson(
                                cachedJson,
                                RequestContext::class.java
                            )

                        viewModel.hotList.postValue(video)
                        viewModel.isLoadingOfflineVideo = false
                        return@collectLatest
                    }
                    // 无缓存时从服务器获取
                    viewModel.auxiliaryRepository.getOfflineVideo().onStart {
                    }.catch {
                    }.onCompletion {
                    }.collectLatest { result ->
                        when (result) {
                            is NetworkResult.Success -> {
                                viewModel.isLoadingOfflineVideo = false
                                // When secure is true, nothing is posted to the view model.
                                if (result.data.secure) {
                                    return@collectLatest
                                }
                                if (result.data.cached) {
                                    // Posting mHotList's current value again notifies its
                                    // observers without new data.
                                    viewModel.mHotList.postValue(viewModel.mHotList.value)
                                } else {
                                    cachedJson = Gson().toJson(result.data)
                                    // 缓存离线视频配置
                                    if (!TextUtils.isEmpty(cachedJson)) {
                                        // Saving the JSON means later runs take the cached branch
                                        // instead of fetching.
                                        AppPrefs.setPushToken(cachedJson)
                                    }
                                    viewModel.hotList.postValue(result.data)
                                }
                            }
                            is NetworkResult.Error -> {
                            }
                            else -> {
                            }
                        }
                    }
                }
                is NetworkResult.Error -> {
                    // A config error only clears the flag, so the next call can retry.
                    viewModel.isLoadingOfflineVideo = false
                }
                else -> {
                }
            }
        }
    }
}
