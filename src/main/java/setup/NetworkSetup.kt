package setup

import com.dranovio.chat.network.BaseRepository

/** Builds the shared Retrofit client through the factory before the first request. */
fun initNetwork(factory: BaseRepository.ApiServiceFactory) {
    // Called for its side effect; the returned instance is not kept here.
    factory.instance()
}
