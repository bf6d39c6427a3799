package com.dranovio.chat.network.repository

import com.dranovio.chat.network.ApiService
import com.dranovio.chat.network.BaseRepository

/** Java-getter form of [BaseRepository.api], as the flows of this package call it. */
fun BaseRepository.getApi(): ApiService = api
