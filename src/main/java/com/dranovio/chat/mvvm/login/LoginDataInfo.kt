/*
 * Wraps the login response that LoginViewModel posts after a successful login.
 */
package com.dranovio.chat.mvvm.login

import records.ReviewBlock

data class LoginDataInfo(
    val loginResponse: ReviewBlock?
)
