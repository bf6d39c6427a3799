/*
 * Wraps the official message page whose list and hasMore flag OfficialMessageFragment's observer
 * reads.
 */
package com.dranovio.chat.mvvm.message

import records.OptionalFlag

data class OfficialMsgInfo(val officialMsg: OptionalFlag)
