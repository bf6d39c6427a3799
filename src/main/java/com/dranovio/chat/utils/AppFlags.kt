package com.dranovio.chat.utils

import com.dranovio.chat.mvvm.common.AppPrefs

/** App-wide switches the socket popups check. */
object AppFlags {
    /**
     * In-app message popups are off while a call runs (dataVersion 3 or 4, as the heartbeat
     * reports it), the same rule that holds back the incoming call dialog.
     */
    val disabled: Boolean
        get() = AppPrefs.dataVersion == 3 || AppPrefs.dataVersion == 4
}
