/*
 * Single-method hook that ClickHandler2 calls after it dismisses an MsLimitDialog.
 */
package com.dranovio.chat.mvvm.detail

interface Callback {
    fun onAction()
}
