package com.dranovio.chat.mvvm.view.match

/** Cards granted by a claim; same reply as records.MatchVouchersGetResponse. */
typealias MatchResult = records.MatchVouchersGetResponse
