/*
 * Wraps an optional CustomerRecord as userResponse for user-info state.
 */
package com.dranovio.chat.mvvm.view.mine

import records.CustomerRecord

data class UserDataInfo(
    val userResponse: CustomerRecord?
)
