// Stand-in for com.facebook.FacebookSdk of the Facebook SDK (facebook-core, not served here), also reached
// under the app's other names for it (app.dispatch2.AppContextProvider/SdkStatus, social.SocialSdk). The
// SDK starts from its manifest provider with a context; the stand-in has none unless sdkInitialize is
// called, and it talks to no Facebook server.
package com.facebook

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object FacebookSdk {
    private var context: Context? = null
    private var appId: String? = null
    private var fullyInitialized = false
    private var autoLogAppEvents = false
    private val executorService: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    val isInitialized: Boolean
        get() = context != null

    /** Set by the feature check that turns the SDK's feature flag on (MultiTaskHandler kind 1). */
    @JvmStatic
    var featureFlag = false

    @JvmStatic
    fun sdkInitialize(applicationContext: Context) {
        context = applicationContext.applicationContext
        // The app id falls back to the package name here; the Facebook SDK reads it from the
        // manifest's com.facebook.sdk.ApplicationId meta-data.
        appId = appId ?: applicationContext.packageName
    }

    /** fullyInitialize: allowed once the SDK has started; without a context there is nothing to do. */
    @JvmStatic
    fun m() {
        fullyInitialized = isInitialized
    }

    @JvmStatic
    fun setAutoLogAppEventsEnabled(enabled: Boolean) {
        autoLogAppEvents = enabled
    }

    @JvmStatic
    fun getAutoLogAppEventsEnabled(): Boolean = autoLogAppEvents && fullyInitialized

    @JvmStatic
    fun getContext(): Context = context ?: throw IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")

    @JvmStatic
    fun applicationContext(): Context = getContext()

    @JvmStatic
    fun applicationId(): String = appId ?: throw IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")

    @JvmStatic
    fun executor(): Executor = executorService

    @JvmStatic
    fun execService(): ExecutorService = executorService
}
