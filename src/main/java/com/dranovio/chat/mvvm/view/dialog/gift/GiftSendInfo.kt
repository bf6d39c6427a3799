/*
 * Wraps one TimeStamp record under the name sendGiftInfo.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import records.TimeStamp

data class GiftSendInfo(
    val sendGiftInfo : TimeStamp
)
