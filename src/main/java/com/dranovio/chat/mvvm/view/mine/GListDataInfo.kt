/*
 * Wraps a possibly null SearchResult response as a single passable value.
 */
package com.dranovio.chat.mvvm.view.mine

import records.SearchResult

data class GListDataInfo(
    val bannerListResponse: SearchResult?
)
