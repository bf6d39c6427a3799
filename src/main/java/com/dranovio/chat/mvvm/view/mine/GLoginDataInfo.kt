/*
 * Wraps a possibly null GLoginResponse as a single passable value.
 */
package com.dranovio.chat.mvvm.view.mine

import records.GLoginResponse

data class GLoginDataInfo(
    val gLoginResponse: GLoginResponse?
)
