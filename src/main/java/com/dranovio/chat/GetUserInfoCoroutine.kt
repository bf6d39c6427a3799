/*
 * Collects the user-info flow from repository and, on each Success, saves the record into
 * AppPrefs, then launches a language update in viewModelScope when the stored language differs
 * from the record's notes.
 */
package com.dranovio.chat

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.runGetUserInfo() {
    repository.observeUserInfo()
        .onStart {
        }
        .onEach {
        }
        .catch {
        }
        .collectLatest {
            when (it) {
                is NetworkResult.Success -> {
                    val record = it.value
                    AppPrefs.applyUserInfo(record)
                    // Push the locally stored language when it differs from the server's
                    if (!TextUtils.equals(AppPrefs.getLanguage2(), record.notes)) {
                        val language = AppPrefs.getLanguage2()
                        // Launched separately so a newer emission, which makes collectLatest
                        // cancel this block, does not cancel the update; it still ends with the
                        // ViewModel's scope.
                        viewModelScope.launch {
                            UpdateLangCoroutine(language)
                        }
                    }
                }
                is NetworkResult.Error -> {
                }
            }
        }
}
