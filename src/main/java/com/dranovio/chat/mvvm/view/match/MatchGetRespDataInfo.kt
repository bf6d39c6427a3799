package com.dranovio.chat.mvvm.view.match

import com.dranovio.chat.mvvm.view.match.MatchResult

/**
 * The home response is nullable, so callers must handle a missing result.
 */
data class MatchGetRespDataInfo(
    val type: Int,
    val homeResponse: MatchResult?,
)
