package com.dranovio.chat.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session headers to every request: `token` (the stored session token, AppPrefs
 * getAppToken()), `uid` (the stored user id), `lang` (the device language) and `country` (the
 * stored country code, "US" by default).
 *
 * The values are read from the "pref_app" preferences under the keys AppPrefs uses ("b" token,
 * "a" uid, "e" country), so a token is sent once it is stored there. The application context is
 * taken from the framework's ActivityThread, as ActivityLifecycleUtils does; without one (no app
 * running) the request goes out without the headers.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val context = appContext()
        if (context != null) {
            val sp = context.getSharedPreferences("pref_app", 0)
            builder.header("token", sp.getString("b", "") ?: "")
            builder.header("uid", sp.getString("a", "") ?: "")
            builder.header("lang", language(context))
            builder.header("country", sp.getString("e", "US") ?: "")
        }
        return chain.proceed(builder.build())
    }

    /** Device language, "en" when none is set (as AppPrefs.getLanguage2). */
    private fun language(context: Context): String {
        try {
            val locales = context.resources.configuration.locales
            if (!locales.isEmpty && locales[0].language.isNotEmpty()) return locales[0].language
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "en"
    }

    private fun appContext(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
    } catch (e: Exception) {
        null
    }
}
