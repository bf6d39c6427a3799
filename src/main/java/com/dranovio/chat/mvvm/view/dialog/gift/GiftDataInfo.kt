/*
 * Wraps a gift list so that GiftObserver can cast type-0 emissions to it.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import records.GiftListInfo

data class GiftDataInfo(
    val giftInfo: GiftListInfo,
)
