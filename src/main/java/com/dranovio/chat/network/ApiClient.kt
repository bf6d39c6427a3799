package com.dranovio.chat.network

/** The network entry the match screen sets up; same factory as [BaseRepository.ApiServiceFactory]. */
object ApiClient {
    /**
     * Read once, when ApiClient is first used.
     */
    val ApiServiceFactory = BaseRepository.ApiServiceFactory
}
