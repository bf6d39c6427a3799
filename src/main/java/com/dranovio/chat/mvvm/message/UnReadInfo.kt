/*
 * Data class holding one RangeCounter; equals and hashCode use that counter.
 */
package com.dranovio.chat.mvvm.message

import records.RangeCounter

data class UnReadInfo(val unReadInfo: RangeCounter)
