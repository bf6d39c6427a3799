// Stand-ins for the Facebook SDK's in-app-purchase logging helpers (appevents.iap, not served here; exact
// classes not identified): SubscriptionCollector reads subscriptions from the Play billing service, which
// the Facebook SDK reaches by reflection and which is absent here; SubscriptionStore keeps the ids it has
// logged in the SDK's preferences.
package billing

import android.content.Context

object SubscriptionCollector {
    @JvmStatic
    fun collect(context: Context, key: String): ArrayList<String>? = null

    @JvmStatic
    fun query(context: Context, key: String, type: String): List<String>? = null

    @JvmStatic
    fun toIdList(purchases: List<String>?): ArrayList<String>? = purchases?.let { ArrayList(it) }
}

object SubscriptionStore {
    @JvmField
    val defaultKey = "com.facebook.internal.SKU_DETAILS"

    private const val PREFS = "com.facebook.internal.iap.PRODUCT_DETAILS"

    @JvmStatic
    fun replaceAll(context: Context, ids: List<String>?, isNew: Boolean) {
        if (ids == null) return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putStringSet(if (isNew) "new_subscriptions" else "active_subscriptions", ids.toSet()).apply()
    }
}
