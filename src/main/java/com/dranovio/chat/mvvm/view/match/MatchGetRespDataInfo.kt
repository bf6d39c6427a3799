/*
 * Holds a response's type code and its optional match result.
 */
package com.dranovio.chat.mvvm.view.match

data class MatchGetRespDataInfo(
    val type: Int,
    val homeResponse: MatchResult?,
)
