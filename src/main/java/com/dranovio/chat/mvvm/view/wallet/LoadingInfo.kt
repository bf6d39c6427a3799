package com.dranovio.chat.mvvm.view.wallet

/** state.LoadingState under the name the wallet code uses. */
typealias LoadingInfo = state.LoadingState
