/*
 * Runs one of several start-up jobs, chosen by an integer code. Each job reads or fills shared
 * singletons: app settings, the model cache, the subscription store, the current session and the
 * integrity sampler flags. Most steps first ask FensaTix whether a class or object is disabled.
 * Their throwables go to FensaTix.handleThrowable, keyed by that same class or object, so one
 * failing job does not escape run().
 */
package app.tasks

import android.preference.PreferenceManager
import billing.SubscriptionCollector
import billing.SubscriptionStore
import fensatix.FensaTix
import integrity.IntegritySampler
import integritycheck.IntegrityFeature
import java.util.UUID
import modelcache.ModelCache
import modelcache.ModelCacheManager
import org.json.JSONException
import org.json.JSONObject
import app.dispatch2.AppContextProvider
import sdksettings.FeatureManager
import sdksettings.FetchedAppSettingsManager
import sdksettings.SdkConfig
import session.SessionInfo
import session.SessionManager
import session.SourceAppInfo
import tracking.AppIdentity
import tracking.AppSubscriptionStore
import tracking.SessionTracker

/** Runs one of the SDK's background start-up jobs, chosen by [type]. */
class SdkInitTask(@JvmField val type: Int) : Runnable {
    /**
     * Type 0 returns without doing anything. Every value other than 0 to 5, including negatives,
     * falls into the integrity branch at the end.
     */
    override fun run() {
        when (type) {
            0 -> {}

            1 -> SessionTracker.track()
            2 -> {
                // A set is used so that identities sharing an applicationId cause one fetch: two
                // stored identities with the same id give a single fetchAppSettings call.
                val appIds = HashSet<String>()
                var identities: Set<AppIdentity>? = null
                // If the store is disabled, or loadAll throws, the throwable is reported against
                // AppSubscriptionStore and nothing is rethrown.
                if (!FensaTix.isDisabled(AppSubscriptionStore::class.java)) {
                    try {
                        identities = AppSubscriptionStore.store.loadAll()
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(AppSubscriptionStore::class.java, e)
                    }
                }
                // A failed or disabled load leaves identities null and, like an empty store,
                // fetches nothing.
                for (appIdentity in identities.orEmpty()) {
                    appIds.add(appIdentity.applicationId)
                }
                for (appId in appIds) {
                    // The fetches run one after another on the calling thread, in the set's
                    // iteration order, which HashSet leaves undefined.
                    FetchedAppSettingsManager.fetchAppSettings(appId, true)
                }
            }

            3 -> {
                // There are two guards: this one on the ModelCacheManager class, and an inner one
                // on the ModelCacheManager object. A throwable from the settings fetch is reported
                // against the object. Anything else in this branch is reported against the class.
                if (!FensaTix.isDisabled(ModelCacheManager::class.java)) {
                    try {
                        val context = AppContextProvider.applicationContext()
                        val sdkConfig = SdkConfig.fromContext(context)
                        // Only a present config with disabled set skips the branch. A null config
                        // counts as enabled, and in that case ModelCacheManager.enabled is skipped
                        // too.
                        if (!(sdkConfig != null && sdkConfig.disabled)) {
                            if (!FensaTix.isDisabled(ModelCacheManager)) {
                                try {
                                    // A null result or a null modelConfig leaves the cache as it
                                    // was.
                                    val settings = FetchedAppSettingsManager.fetchAppSettings(
                                        AppContextProvider.applicationId(),
                                        false,
                                    )
                                    if (settings != null) {
                                        val modelConfig = settings.modelConfig
                                        if (modelConfig != null) {
                                            try {
                                                // Clearing first drops models from an earlier
                                                // config. A malformed string makes the JSONObject
                                                // constructor throw after the clear, which leaves
                                                // the cache empty, and the JSONException is dropped
                                                // without reporting.
                                                ModelCache.models().clear()
                                                ModelCache.loadFrom(JSONObject(modelConfig))
                                            } catch (e: JSONException) {
                                            }
                                        }
                                    }
                                } catch (e: Throwable) {
                                    FensaTix.handleThrowable(ModelCacheManager, e)
                                }
                            }
                            // Set even when the settings fetch failed or was skipped by
                            // FensaTix, as long as the SDK is not disabled.
                            ModelCacheManager.enabled = true
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(ModelCacheManager::class.java, e)
                    }
                }
            }

            4 -> {
                val context = AppContextProvider.applicationContext()
                // The store is filled in two passes. First it gets the collected active
                // subscriptions with false, then the "subs" query result with true.
                val activeSubscriptions = SubscriptionCollector.collect(context, SubscriptionStore.defaultKey)
                SubscriptionStore.replaceAll(context, activeSubscriptions, false)
                val key = SubscriptionStore.defaultKey
                var newSubscriptions: ArrayList<String>? = null
                // When the collector is disabled, or the query throws, newSubscriptions stays null
                // and is still handed to replaceAll.
                if (!FensaTix.isDisabled(SubscriptionCollector::class.java)) {
                    try {
                        newSubscriptions = SubscriptionCollector.toIdList(
                            SubscriptionCollector.query(context, key, "subs")
                        )
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(SubscriptionCollector::class.java, e)
                    }
                }
                SubscriptionStore.replaceAll(context, newSubscriptions, true)
            }

            5 -> {
                // An in-memory session is never overwritten, so running this job again after a
                // restore does nothing.
                if (SessionManager.currentSession == null) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.applicationContext())
                    val startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var sessionInfo: SessionInfo? = null
                    // A zero time or a missing id counts as no saved session. For example, a
                    // stored start time with end time 0 leaves currentSession null.
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        sessionInfo = SessionInfo(startTime, endTime)
                        sessionInfo.interruptionCount =
                            prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val sourcePrefs =
                            PreferenceManager.getDefaultSharedPreferences(AppContextProvider.applicationContext())
                        var sourceAppInfo: SourceAppInfo? = null
                        // The contains check means a missing package key gives a null
                        // sourceAppInfo. Without it, the session would get a SourceAppInfo built
                        // from a null package and false.
                        if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingPackage = sourcePrefs.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                null,
                            )
                            val openedByAppLink = sourcePrefs.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                false,
                            )
                            sourceAppInfo = SourceAppInfo(callingPackage, openedByAppLink)
                        }
                        sessionInfo.sourceAppInfo = sourceAppInfo
                        // restoreTime records when this restore ran, not any stored value.
                        sessionInfo.restoreTime = System.currentTimeMillis()
                        // A malformed stored id makes UUID.fromString throw
                        // IllegalArgumentException. Nothing here catches it, so it leaves run(),
                        // and because the assignment below is skipped, currentSession stays null.
                        sessionInfo.sessionId = UUID.fromString(sessionId)
                    }
                    SessionManager.currentSession = sessionInfo
                }
            }

            else -> {
                // enabled is set to true before the gatekeeper is read. If getGateKeeper throws,
                // enabled stays true while sampleEnabled keeps its previous value.
                if (!FensaTix.isDisabled(IntegrityFeature::class.java)) {
                    try {
                        if (!FensaTix.isDisabled(IntegritySampler::class.java)) {
                            try {
                                IntegritySampler.enabled = true
                                // The gatekeeper is read for the current application id, with
                                // false passed as the third argument.
                                IntegritySampler.sampleEnabled = FeatureManager.getGateKeeper(
                                    "FBSDKFeatureIntegritySample",
                                    AppContextProvider.applicationId(),
                                    false,
                                )
                            } catch (e: Throwable) {
                                FensaTix.handleThrowable(IntegritySampler::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(IntegrityFeature::class.java, e)
                    }
                }
            }
        }
    }
}
