/*
 * Wraps a possibly null LinkInfo response as a single passable value.
 */
package com.dranovio.chat.mvvm.view.mine

import records.LinkInfo

data class GJLoginDataInfo(
    val gJLoginResponse: LinkInfo?
)
