/*
 * Fetches user info from billingRepository and writes each successful result into AppPrefs;
 * getInfo runs this inside viewModelScope, so collection is cancelled when the view model is
 * cleared.
 */
package com.dranovio.chat.mvvm.view.wallet

import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

private suspend fun WalletViewModel.GetUserInfoCoroutine() {
    billingRepository.observeUserInfo()
        .onStart {
        }
        .onEach {

        }
        .catch { e ->

        }
        .collect {
            if (it is NetworkResult.Success) {
                val data = it.data
                AppPrefs.applyUserInfo(data)
            }
        }
}

/** Refreshes the user's coins and info (the wallet's balance). */
fun WalletViewModel.getInfo() {
    viewModelScope.launch {
        GetUserInfoCoroutine()
    }
}
