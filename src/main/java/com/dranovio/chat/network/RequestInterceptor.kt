package com.dranovio.chat.network

import com.dranovio.chat.mvvm.common.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session headers AppPrefs keeps for requests to every request: `token` (the stored
 * session token), `uid` (the stored user id), `lang` (the device language) and `country` (the
 * stored country code).
 */
class RequestInterceptor : Interceptor {

    /**
     * header replaces any same-named header already on the request. AppPrefs is read again for
     * every call, so changes apply to the next request.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("token", AppPrefs.appToken)
            .header("uid", AppPrefs.getUid())
            .header("lang", AppPrefs.getLanguage2())
            .header("country", AppPrefs.getCountryCode())
            .build()
    )
}
