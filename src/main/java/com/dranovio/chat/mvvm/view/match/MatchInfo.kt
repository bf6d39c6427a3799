package com.dranovio.chat.mvvm.view.match

/** The match config (price, free cards, reward card) as the match tab reads it. */
typealias MatchInfo = records.MetricsRecord

/** The reward card count of the config: hits. */
val MatchInfo.rewardAmount: Long get() = hits
