/*
 * Holds an optional UpdateUserInfoResponse under the name userResponse.
 */
package com.dranovio.chat.mvvm.view.mine

import records.UpdateUserInfoResponse

data class UpdateUserInfo(
    val userResponse: UpdateUserInfoResponse?
)
