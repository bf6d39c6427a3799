package com.dranovio.chat.network.repository

/** The match calls (config, cards, match requests, offline video) go through the match view model's repository. */
typealias MatchRepository = AuxiliaryRepository
