/*
 * Sets up the process at startup and holds the app-wide state that other code reads through the
 * companion's instance accessors. onCreate stores the instance first, then starts crash reporting,
 * a background startup task, the install-referrer lookup, the Facebook SDK, the Picasso and Fresco
 * image setup, and activity lifecycle tracking. The lifecycle callbacks keep currentActivity
 * pointing at the last started activity and re-post the chat visibility event on every resume.
 * currentUserId and chatSession are shared with the chat and match screens, and refreshAccount
 * reloads user info into AppPrefs.
 */
package com.dranovio.chat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.mvvm.view.match.MatchViewModel
import com.dranovio.chat.mvvm.view.wallet.FirstChargeDialogFragment
import com.dranovio.chat.utils.ActivityLifecycleUtils
import com.dranovio.chat.utils.AppUtils
import com.dranovio.chat.utils.CacheDownloader
import com.dranovio.chat.utils.ReferrerListener
import com.facebook.FacebookSdk
import com.facebook.common.internal.Supplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.squareup.picasso.Picasso
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.TaggedValue
import org.greenrobot.eventbus.EventBus
import com.android.installreferrer.api.InstallReferrerClient
import com.dranovio.chat.network.NetworkResult
import com.dranovio.chat.network.repository.UserRepository
import kotlinx.coroutines.flow.catch
import java.util.concurrent.TimeUnit

open class MainApp : Application() {

    /**
     * It stays empty until something assigns it. The socket listener compares ack user ids against
     * it.
     */
    var currentUserId = ""

    /**
     * The user whose chat is open (ChatFragment sets it): currentUserId under the name the chat uses.
     */
    var uid: String
        get() = currentUserId
        set(value) {
            currentUserId = value
        }
    /**
     * Null when no tracked activity is alive. Readers must check it before they show dialogs or
     * post to the UI thread.
     */
    var currentActivity: Activity? = null
    /**
     * There is one MatchViewModel for the whole process, created with the application and not tied
     * to any activity's lifecycle.
     */
    val chatSession = MatchViewModel()

    // chatSession under the names the match screens use.
    val tracker: MatchViewModel get() = chatSession
    val matchClient: MatchViewModel get() = chatSession
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, used below as the Fresco bitmap cache size.
     */
    val maxCacheSize = 100 * 1024 * 1024


    override fun onCreate() {
        super.onCreate()
        // Assigned first so that getInstance() works for the steps below, such as
        // InstallReferrerClient.newBuilder(getInstance()).
        instance = this
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        // The task runs on the IO dispatcher alongside the rest of onCreate, with no ordering
        // against the steps that follow.
        CoroutineScope(Dispatchers.IO).launch {
            AppUtils.runStartupTask()
        }
        try {
            // The referrer is only requested while none is stored. Any exception is printed and
            // startup continues.
            if (TextUtils.isEmpty(AppPrefs.getInstallReferrer())) {
                val client = InstallReferrerClient.newBuilder(getInstance()).build()
                client.startConnection(ReferrerListener(client))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A Facebook setup failure is printed and does not stop the image and lifecycle setup
        // below.
        try {
            FacebookSdk.m()
            FacebookSdk.setAutoLogAppEventsEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val picasso = Picasso.Builder(this)
            .downloader(CacheDownloader(filesDir))
            .indicatorsEnabled(false)
            .build()
        // Picasso allows the singleton to be set only once, before any default instance is
        // created, so this belongs in onCreate.
        Picasso.setSingletonInstance(picasso)

        // 使用100M缓存
        val bitmapCacheParamsSupplier: Supplier<MemoryCacheParams> =
            BitmapCacheSupplier(
                MemoryCacheParams(
                    this.maxCacheSize,
                    Integer.MAX_VALUE,
                    this.maxCacheSize,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    TimeUnit.MINUTES.toMillis(5)
                )
            )
        val imagePipelineConfig = ImagePipelineConfig.newBuilder(this)
            .setBitmapMemoryCacheParamsSupplier(bitmapCacheParamsSupplier)
            .build()
        // Fresco must be initialized before any of its views or pipeline calls are used.
        Fresco.initialize(this, imagePipelineConfig)
        AppUtils.context = this
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                // currentActivity holds the last activity to start, until that activity is destroyed.
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                // The visibility event is recomputed on every resume, so returning to a screen
                // re-posts its state.
                postChatVisibility()
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                // The identity check keeps a newer activity in place. For example, if A starts,
                // then B starts, then A is destroyed, currentActivity stays B.
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    fun showFirstChargeDialog() {
        val currentActivity = currentActivity
        // Nothing happens unless all three hold and firstChargeInfo is non-null; the call fails
        // silently otherwise.
        if (currentActivity != null && AppPrefs.isFirstChargeAvailable() && currentActivity is FragmentActivity) {
            AppPrefs.firstChargeInfo?.let {
                val dialog = FirstChargeDialogFragment(currentActivity, it)
                dialog.show(currentActivity.supportFragmentManager, "FirstChargeDialog")

            }
        }
    }

    /**
     * Reloads the user's info (coins, vip level, ...) into AppPrefs.
     */
    fun refreshAccount() {
        // Each call launches its own collection on the main dispatcher. Errors are printed, and
        // results other than Success are ignored.
        CoroutineScope(Dispatchers.Main).launch {
            UserRepository().observeUserInfo()
                .catch { it.printStackTrace() }
                .collect {
                    if (it is NetworkResult.Success) {
                        AppPrefs.applyUserInfo(it.value)
                    }
                }
        }
    }

    fun refresh() = refreshAccount()

    companion object {
        // Renaming the getters avoids JVM signature clashes with the explicit getInstance(),
        // getContext() and getApp() functions.
        @get:JvmName("instanceValue")
        lateinit var instance: MainApp
            private set
        fun getInstance(): MainApp {
            return instance
        }

        // The application (a Context) under the other names the code reads it by.
        fun instance(): MainApp = instance

        fun getAppContext(): MainApp = instance

        fun appContext(): MainApp = instance

        @get:JvmName("contextValue")
        val context: MainApp get() = instance

        fun getContext(): MainApp = instance

        @get:JvmName("appValue")
        val app: MainApp get() = instance

        fun getApp(): MainApp = instance

        fun finishAllActivities() {
            // Only the activities that ActivityLifecycleUtils holds are finished.
            ActivityLifecycleUtils.getActivities().forEach { it.finish() }
        }

        /**
         * A purchase ended without an error message: the paid coins are loaded.
         */
        fun onPayInfoEmpty() {
            // It delegates to refreshAccount, so the new coin balance arrives asynchronously in
            // AppPrefs.
            instance.refreshAccount()
        }

        /**
         * 根据当前可见的页面发送可见性事件
         */
        fun postChatVisibility() {
            // It takes the first listed activity that is neither finishing nor destroyed. If none
            // is found, nothing is posted.
            val activity =
                ActivityLifecycleUtils.getActivities().firstOrNull { !it.isFinishing && !it.isDestroyed }
            if (activity != null) {
                // The first matching branch wins. MainActivity posts true only on tab index 2,
                // HostInfoActivity always posts false, and BaseFragmentActivity posts true for
                // viewType 109, 7, 112 or 114. Any other activity type posts nothing.
                if (activity is MainActivity) {
                    EventBus.getDefault().post(TaggedValue(1, activity.tabIndex == 2))
                } else if (activity is HostInfoActivity) {
                    EventBus.getDefault().post(TaggedValue(1, false))
                } else if (activity is BaseFragmentActivity) {
                    when (activity.viewType) {
                        109, 7, 112, 114 -> {
                            EventBus.getDefault().post(TaggedValue(1, true))
                        }

                        else -> {
                            EventBus.getDefault().post(TaggedValue(1, false))
                        }
                    }
                }
            }
        }
    }
}
