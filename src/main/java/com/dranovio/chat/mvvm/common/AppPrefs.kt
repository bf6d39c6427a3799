/*
 * Keeps the signed-in user's session and settings in memory and copies them into the "pref_app"
 * SharedPreferences. Most getters return the in-memory field and read the stored key only while
 * that field still holds its unset value (empty, 0 or -1). Setters write with a blocking commit
 * and then update memory. The init block loads the day's counters and two Gson-encoded lists when
 * the object is first touched. The object also opens the wallet dialog and starts a video chat,
 * which checks the limit and camera and microphone permissions first.
 */
package com.dranovio.chat.mvvm.common

import android.content.SharedPreferences
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.view.dialog.PermissionDialog
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.mvvm.view.wallet.WwDismissListener
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import com.dranovio.chat.utils.PrefsUtils
import com.google.gson.Gson
import app.model.CountryInfo
import app.model.UserProfile
import androidx.core.content.ContextCompat
import records.CustomerRecord
import records.OrderBatch
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every field is a plain var or a mutable collection on this singleton, and only ensureInitialized
 * is synchronized.
 */
object AppPrefs {
    var userType: Int = 0
    @JvmField
    var uid: String = ""
    var sessionToken: String = ""
    @JvmField
    var head: String = ""
    var nickname: String = ""

    val recentProfiles: ArrayList<UserProfile> = ArrayList<UserProfile>()
    var vipLevel: Int = 0
    var balance: Long = 0L
    /**
     * Zero means unset, so getMaxCount reads key "d" again on every call until setMaxCount stores
     * a non-zero value.
     */
    @JvmField
    var maxCount: Int = 0
    /**
     * Minus one means unset, so getLimit falls back to key "f"; a stored 0 is kept in memory after
     * setLimit(0).
     */
    @JvmField
    var limit: Int = -1
    /**
     * The getter is renamed because the explicit getDataVersion() below would otherwise clash with
     * the property's generated JVM getter.
     */
    @get:JvmName("dataVersionValue")
    var dataVersion: Int = 1
    /**
     * Renamed for the same reason as dataVersion, since getLangTag() is declared explicitly.
     */
    @get:JvmName("langTagValue")
    var langTag: String = ""
    var language: String = ""
    @JvmField
    var countryCode: String = ""
    val priceMap: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
    var cachedUid: String = ""
    @JvmField
    var pushToken: String = ""
    var storedTags: MutableList<String?> = ArrayList<String?>()
    val countries: ArrayList<CountryInfo> = ArrayList<CountryInfo>()
    var tempCount: Int = 0
    var dailyTransCount: Int = 0
    var walletInfo: OrderBatch? = null
    var dailyUsage: Int = 0
    var isLoading: Boolean = false
    val cacheMap: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
    var tempState: Int = 0
    val listCache: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
    val resultCache: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()

    /**
     * The dialog gets an empty Bundle and the tag "ww_type", and the listener is handed to it
     * before show.
     */
    fun showWalletDialog(activity: FragmentActivity, listener: WwDismissListener?) {
        val args = Bundle()
        val dlg = WalletWwDialog()
        dlg.arguments = args
        dlg.dismissListener = listener
        dlg.show(activity.supportFragmentManager, "ww_type")
    }

    fun startVideoChat(
        context: FragmentActivity,
        uid: String,
        remaining: Int,
        name: String,
        head: String
    ) {
        // If the remaining value is above the limit, for example 4 against a limit of 3, the user
        // sees the toast and the wallet dialog, and no call starts. This dialog gets no dismiss
        // listener. The toast is skipped when AppUtils.context is null.
        if (remaining > getLimit()) {
            val msg = context.getString(R.string.ww_toast)
            val toastContext = AppUtils.context
            if (toastContext != null) {
                Toast.makeText(toastContext, msg, Toast.LENGTH_SHORT).show()
            }
            val args = Bundle()
            val dlg = WalletWwDialog()
            dlg.arguments = args
            dlg.show(context.supportFragmentManager, "ww_type")
            return
        }

        // checkSelfPermission returns 0 for a granted permission, so if either camera or audio is
        // missing, the launch goes through the PermissionDialog callback instead of running
        // directly.
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0 ||
            ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0
        ) {
            PermissionDialog(context) {
                launchVideoActivity(context, uid, name, head)
            }.show()
        } else {
            launchVideoActivity(context, uid, name, head)
        }
    }

    private fun launchVideoActivity(
        activity: FragmentActivity,
        uid: String,
        name: String,
        head: String
    ) {
        // The receiving screen reads these extras under the keys "uid", "a" and "h".
        val data = Bundle().apply {
            putString("uid", uid)
            putString("a", name)
            putString("h", head)
        }
        BaseFragmentActivity.Launcher.startWithExtras(activity, 109, data)
    }

    fun getTags(): MutableList<String?> {
        // Stored tags are read only while the in-memory list is empty, so after an empty save
        // every call reads preferences again.
        if (storedTags.size <= 0) {
            val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
            val joined = sp.getString("j", "") ?: ""
            if (!TextUtils.isEmpty(joined)) {
                // saveTags writes a trailing comma, which is dropped, so "x,y," loads as
                // ["x","y"].
                storedTags = joined.removeSuffix(",").split(",").toMutableList<String?>()
            }
        }
        return storedTags
    }

    /**
     * Runs once, on first access to AppPrefs. The counters use keys made from the current
     * yyyy-MM-dd date, so on a new day the lookup misses and each count starts at 0.
     * Locale.ENGLISH keeps the date digits in ASCII.
     */
    init {
        val ctx = MainApp.getAppContext()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(System.currentTimeMillis()))
        dailyUsage = PrefsUtils.getIntPref(0, ctx, "ll_$today")

        val ctx2 = MainApp.getAppContext()
        val today2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(System.currentTimeMillis()))
        dailyTransCount = PrefsUtils.getIntPref(0, ctx2, "k_$today2")

        // Any parse failure is swallowed. A null result, which Gson returns for empty input,
        // leaves the list unchanged.
        try {
            val json = PrefsUtils.getStringPref(MainApp.getAppContext(), "")
            val type = object : TypeToken<List<UserProfile>>() {}.type
            val list: List<UserProfile>? = Gson().fromJson(json, type)
            if (list != null) {
                recentProfiles.clear()
                recentProfiles.addAll(list)
            }
        } catch (_: Exception) {
        }

        try {
            val json = MainApp.getAppContext()
                .getSharedPreferences("pref_app", 0)
                .getString("pq", "") ?: ""
            val type = object : TypeToken<List<CountryInfo>>() {}.type
            val list: List<CountryInfo>? = Gson().fromJson(json, type)
            if (list != null) {
                countries.clear()
                countries.addAll(list)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Base64 of "2_" plus the uid, without line breaks; uid "42" gives "2_42", encoded as
     * "Ml80Mg==".
     */
    fun buildBase64Token(): String {
        return Base64.encode(
            ("2_" + getUid()).toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        ).toString(Charsets.UTF_8)
    }

    fun getMaxCount(): Int {
        return if (maxCount == 0) {
            MainApp.getAppContext().getSharedPreferences("pref_app", 0).getInt("d", 0)
        } else {
            maxCount
        }
    }

    /**
     * The code is lowercased with Locale.ROOT, so "US" becomes "us" on any device locale.
     */
    fun getFlagUrl(countryCode: String): String {
        return "https://statics.flags.example/icon/flags_round/${countryCode.lowercase(Locale.ROOT)}.png"
    }

    /**
     * This is a linear scan that returns the first country whose label matches. TextUtils.equals
     * treats two nulls as equal, so a null name matches only a null label.
     */
    fun findItem(name: String?): CountryInfo? {
        for (item in countries) {
            if (TextUtils.equals(item.label, name)) return item
        }
        return null
    }

    fun getLimit(): Int {
        return if (limit == -1) {
            MainApp.getAppContext().getSharedPreferences("pref_app", 0).getInt("f", 0)
        } else {
            limit
        }
    }

    /**
     * Falls back to "US" when key "e" is absent. The stored value is not copied into memory, so
     * preferences are read on every call until setCountryCode runs.
     */
    fun getCountryCode(): String {
        return if (countryCode.isEmpty()) {
            val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
            (sp.getString("e", "US") ?: "")
        } else {
            countryCode
        }
    }

    /**
     * The first locale's language is cached in language. An error or an empty result returns "en"
     * without caching it, so the next call tries the locale again.
     */
    fun getLanguage2(): String {
        try {
            if (language.length > 0) return language
            val locales = MainApp.getAppContext().resources.configuration.locales
            if (!locales.isEmpty) {
                language = locales[0].language
                if (language.isNotEmpty()) return language
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "en"
    }

    fun isLocalTransSwitchOn(): Boolean {
        return MainApp.getAppContext()
            .getSharedPreferences("pref_app", 0)
            .getBoolean("local_trans_switch", true)
    }

    fun getPrice(productId: String): String {
        return priceMap[productId] ?: ""
    }

    /**
     * The trailing elvis turns a null from getString into "".
     */
    fun getReferrer(): String {
        return try {
            MainApp.getAppContext().getSharedPreferences("pref_app", 0).getString("g", "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } ?: ""
    }

    var appToken: String
        get() {
        // An empty in-memory token falls back to key "b" but is not filled from it.
        return if (sessionToken.isEmpty()) {
            val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
            (sp.getString("b", "") ?: "")
        } else {
            sessionToken
        }
    }
        // Stored under key "b", which logout and account deletion clear.
        set(value) {
            MainApp.getAppContext().getSharedPreferences("pref_app", 0).edit().putString("b", value).commit()
            // Preferences are written before memory, so a reader sees the new value in both places
            // once this returns.
            sessionToken = value
        }

    fun getSimOperator2(): String {
        return try {
            // The safe cast and the elvis make a missing TelephonyManager give "" rather than
            // throw.
            val tm = MainApp.getAppContext().getSystemService("phone") as? TelephonyManager
            tm?.simOperator ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    fun getUid(): String {
        return if (uid.isEmpty()) {
            val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
            (sp.getString("a", "") ?: "")
        } else {
            uid
        }
    }

    /**
     * An empty head reads key "c". Because setHead stores only non-empty values, clearing head
     * makes this return the last stored head.
     */
    fun getHead(): String {
        return if (!TextUtils.isEmpty(head)) {
            head
        } else {
            val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
            (sp.getString("c", "") ?: "")
        }
    }

    // Allows up to five uses per day, and only once wallet info is loaded and nothing is loading
    fun hasDailyQuota(): Boolean {
        // dailyUsage is reloaded from today's "ll_" key on each call, overwriting the value loaded
        // in init. A usage of 4 still passes; at 5 the check fails.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(System.currentTimeMillis()))
        dailyUsage = MainApp.getAppContext()
            .getSharedPreferences("pref_app", 0)
            .getInt("ll_$today", 0)
        return 5 - dailyUsage > 0 && walletInfo != null && !isLoading
    }

    /**
     * The caller's list becomes storedTags itself, so later changes to it show up here without
     * saving. ["x","y"] is stored as "x,y,", and a null entry is written as the text "null".
     */
    fun saveTags(tags: MutableList<String?>) {
        storedTags = tags
        var joined = ""
        for (tag in storedTags) {
            joined += "$tag,"
        }
        MainApp.getAppContext()
            .getSharedPreferences("pref_app", 0)
            .edit()
            .putString("j", joined)
            .commit()
    }

    fun setMaxCount(maxCount: Int) {
        MainApp.getAppContext().getSharedPreferences("pref_app", 0)
            .edit()
            .putInt("d", maxCount)
            .commit()
        this.maxCount = maxCount
    }

    fun setLimit(limit: Int) {
        MainApp.getAppContext().getSharedPreferences("pref_app", 0)
            .edit()
            .putInt("f", limit)
            .commit()
        this.limit = limit
    }

    fun setPushToken(pushToken: String) {
        val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
        sp.edit().putString("i", pushToken).commit()
        this.pushToken = pushToken
    }

    /**
     * Fields of CustomerRecord are mapped by position, so city becomes the uid, email the nickname
     * and customerName the head. A zip of 3 gives balance 33 and maxCount 3, and creditDays
     * becomes the limit.
     */
    fun applyUserInfo(value: CustomerRecord) {
        setUid(value.city)
        nickname = value.email
        setHead(value.customerName)
        vipLevel = value.age
        val walletValue = value.zip
        balance = (walletValue * 11L)
        setMaxCount(walletValue)
        setLimit(value.creditDays)
    }

    fun setLocalTransSwitch(enabled: Boolean) {
        val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
        sp.edit().putBoolean("local_trans_switch", enabled).commit()
    }

    /**
     * Only key "h" is blanked; the app token under "b" and sessionToken stay unchanged.
     */
    fun clearToken() {
        val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
        sp.edit().putString("h", "").commit()
    }

    /**
     * The uid is committed under key "a" before the in-memory field changes.
     */
    fun setUid(value: String) {
        val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
        sp.edit().putString("a", value).commit()
        this.uid = value
    }

    fun setHead(value: String) {
        this.head = value
        if (!TextUtils.isEmpty(value)) {
            val sp = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
            sp.edit().putString("c", value).commit()
        }
    }

    /**
     * The login reply's remember-me token, kept under key "h" (the key clearToken clears).
     */
    var rememberMe: String
        get() = MainApp.getAppContext().getSharedPreferences("pref_app", 0).getString("h", "") ?: ""
        set(value) {
            // No in-memory copy is kept, so every read of rememberMe goes to preferences.
            MainApp.getAppContext().getSharedPreferences("pref_app", 0).edit().putString("h", value).commit()
        }

    // The Java-getter forms WebSocketManager calls.
    fun getDataVersion(): Int = dataVersion

    fun getLangTag(): String = langTag

    val userId: String get() = getUid()

    fun userId(): String = getUid()

    fun userName(): String = nickname

    fun userAvatar(): String = getHead()

    /**
     * A user with a vip level (given after a recharge) has paid before.
     */
    fun hasPaid(): Boolean = vipLevel > 0

    // Free hi messages a day and the ones used today, under the names the host page reads.
    val freeMsgCount: Int get() = tempCount
    val usedMsgCount: Int get() = dailyTransCount

    /**
     * Local remarks on other users, by aid.
     */
    val remarks: MutableMap<String, String> = LinkedHashMap<String, String>()

    /**
     * Recently viewed profiles, newest first (stored as JSON under key "oo").
     */
    val recentList: ArrayList<UserProfile> get() = recentProfiles

    /**
     * The four-digit number the match screen shows for the current search.
     */
    var matchNumber: Int = 0

    /**
     * The code is committed under "e" and then cached, so getCountryCode stops reading preferences
     * for it.
     */
    fun setCountryCode(code: String) {
        MainApp.getAppContext().getSharedPreferences("pref_app", 0).edit().putString("e", code).commit()
        this.countryCode = code
    }

    /**
     * Keeps the first-charge product (the first of the goods group 3), or none.
     */
    fun setWalletInfo(products: List<OrderBatch>?) {
        // A null or empty list clears walletInfo, which makes hasDailyQuota return false.
        walletInfo = products?.firstOrNull()
    }

    val firstChargeInfo: OrderBatch? get() = walletInfo

    /**
     * This is the same check as hasDailyQuota, including its re-read of today's usage.
     */
    fun isFirstChargeAvailable(): Boolean = hasDailyQuota()

    fun getInstallReferrer(): String = getReferrer()

    /**
     * Stores the install referrer under key "g", which getReferrer reads.
     */
    fun setInstallReferrer(referrer: String) {
        MainApp.getAppContext().getSharedPreferences("pref_app", 0).edit().putString("g", referrer).commit()
    }

    /**
     * Buying coins from the gift panel: the wallet dialog, with the listener called when it closes.
     */
    fun handleGiftBuy(activity: FragmentActivity, listener: WwDismissListener?) = showWalletDialog(activity, listener)

    /**
     * The "pref_app" preferences, opened on first use (ensureInitialized).
     */
    val initialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Reading this before ensureInitialized has run throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The flag is set only after the assignment, so a true flag means sharedPreferences is set;
     * the lock stops two threads from both opening it.
     */
    @Synchronized
    fun ensureInitialized() {
        if (initialized.get()) return
        sharedPreferences = MainApp.getAppContext().getSharedPreferences("pref_app", 0)
        initialized.set(true)
    }

    /**
     * The getter is renamed so it does not clash with the isLocalTransSwitchOn() function, which
     * reads key "local_trans_switch" with a default of true.
     */
    @get:JvmName("localTransSwitchOn")
    val isLocalTransSwitchOn: Boolean get() = isLocalTransSwitchOn()
}
