package com.dranovio.chat.mvvm.view.mine

import com.dranovio.chat.utils.AppUtils

/** Toasts a message on the application context. */
object ToastHelper {
    /**
     * Only forwards to AppUtils.showToast, so that call's threading rules apply here too.
     */
    fun showToast(message: String) = AppUtils.showToast(message)
}
