/*
 * Connects a view model to the Play Store billing service and runs in-app purchases against it.
 * initialize creates the client and startConnection binds to the service; after a successful
 * connect, the connection callback queries owned purchases and re-queries any product ids kept in
 * pendingProducts. launchBillingFlow looks up product details in productDetailsList, builds the
 * flow parameters and an extra-params bundle, waits for a buy bundle from the client and starts
 * ProxyBillingActivity with its PendingIntent. handlePurchase and consumePurchase consume finished
 * purchases and then start CheckPayRoutine, while queryPurchases uploads owned purchases through
 * UpGoodsCoroutine. LiveData fields carry loading, timer, result and message state to the screens,
 * and onCleared ends the connection and drops the client.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.a_2
import com.android.billingclient.api.b_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.j_2
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.network.repository.UserRepository
import com.dranovio.chat.network.repository.WalletRepository
import com.google.android.gms.internal.play_billing.s_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.BillingEvents
import records.NumberedLabel
import records.PurchaseItem
import records.ScoreRecord
import records.UpGoodsRequest
import state.LoadingState
import app.tasks.CallbackAdapter2
import app.tasks.TaskDispatcher
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Shared state is billingClient, productDetailsList and pendingProducts. Billing work runs only
 * after initialize has set billingClient, and each method that touches the client does nothing
 * with it, or returns, while it is null.
 */
class WalletViewModel : ViewModel() {

    val walletRepository = WalletRepository()
    val billingRepository = UserRepository()

    /**
     * Each public LiveData here (result, purchaseEvent, timer, loading, buyResult, message) is the
     * same object as its mutable twin, so writers and observers share one instance.
     */
    val mutableResult = MutableLiveData<LoadingState>()
    val result: MutableLiveData<LoadingState> = mutableResult

    val mutablePurchaseEvent = MutableLiveData<GoodDataInfo>()
    val purchaseEvent: MutableLiveData<GoodDataInfo> = mutablePurchaseEvent

    /**
     * Null before initialize and again after onCleared. launchBillingFlow still ends loading when
     * it is null, because its billingResult then stays null and null != 0 holds at the final
     * check.
     */
    var billingClient: a_2? = null
    /**
     * launchBillingFlow takes the last entry whose c equals the requested product id, so if an id
     * was added twice the later entry wins.
     */
    val productDetailsList = ArrayList<g_2>()

    val mutableTimer = MutableLiveData<Long>()
    val timer: MutableLiveData<Long> = mutableTimer

    val mutableLoading = MutableLiveData<LoadingInfo>()
    val loading: MutableLiveData<LoadingInfo> = mutableLoading

    val mutableBuyResult = MutableLiveData<LoadingInfo>()
    val buyResult: MutableLiveData<LoadingInfo> = mutableBuyResult

    /**
     * Holds the ids from the latest queryProductDetails call; the connection callback in
     * startConnection queries them again after each successful connect.
     */
    val pendingProducts = ArrayList<String>()

    val mutableMessage = MutableLiveData<String>()
    val message: MutableLiveData<String> = mutableMessage

    /**
     * Ends the connection step by step on a client that is never used again, then clears the field
     * so the next initialize builds a new client.
     */
    override fun onCleared() {
        billingClient?.let {
            it.f.j(BillingEvents.apiCall(12))
            try {
                if (it.d != null) {
                    it.d.a()
                }
                if (it.h != null) {
                    // h.c and h.b change together inside one lock on h.a, so code that reads them
                    // under that lock sees both changes at once.
                    synchronized(it.h.a) {
                        it.h.c = null
                        it.h.b = true
                    }
                }
                // Unbinding needs both h and g; h is the object passed to bindService as the
                // service connection in startConnection.
                if (it.h != null && it.g != null) {
                    s_2.d("BillingClient", "Unbinding from service.")
                    it.e.unbindService(it.h)
                    it.h = null
                }
                it.g = null
                // shutdownNow interrupts running tasks on the executor t and drops queued ones
                // before the reference is cleared.
                if (it.t != null) {
                    it.t.shutdownNow()
                    it.t = null
                }
            } catch (e: Exception) {
                s_2.f("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                // Runs even after an exception. startConnection sees a == 3 and reports s_2.h to
                // its callback instead of binding again.
                it.a = 3
            }
        }
        // After this, initialize builds a new client rather than reusing the closed one.
        billingClient = null
    }

    /**
     * Asks the client for owned "inapp" purchases and sends them all to the server in one
     * UpGoodsRequest.
     */
    fun queryPurchases() {
        // Returns silently when there is no client or A() is false, so no listener call and no
        // upload happen.
        if (billingClient == null || !billingClient!!.A()) return

        billingClient?.let { client ->
            val listener = h_2 { billingResult, purchases ->
                if (!purchases.isNullOrEmpty()) {
                    val request = UpGoodsRequest()
                    request.items = mutableListOf()

                    purchases.forEach { historyRecord ->
                        val purchaseItem = PurchaseItem()
                        // c is a JSONObject, and every field below uses opt* reads, so a missing
                        // key gives a default and never throws.
                        val json = historyRecord.c

                        // Robust Product ID Extraction
                        val oldCompatIds = mutableListOf<String>()
                        // The productIds array takes priority over a single productId. If neither
                        // key exists the list stays empty, and productId becomes null at
                        // firstOrNull.
                        if (json.has("productIds")) {
                            val jsonIds = json.optJSONArray("productIds")
                            if (jsonIds != null) {
                                for (i in 0 until jsonIds.length()) {
                                    // optString gives "" for a missing index and the string form
                                    // of any non-string entry.
                                    oldCompatIds.add(jsonIds.optString(i))
                                }
                            }
                        } else if (json.has("productId")) {
                            oldCompatIds.add(json.optString("productId"))
                        }

                        purchaseItem.productId = oldCompatIds.firstOrNull()
                        // "token" takes priority over "purchaseToken". With both absent, the inner
                        // optString returns "" and that is used as the token.
                        purchaseItem.token = json.optString("token", json.optString("purchaseToken"))
                        // Missing keys default to purchaseTime 0 and quantity 1, and
                        // developerPayload becomes "".
                        purchaseItem.purchaseTime = json.optLong("purchaseTime")
                        purchaseItem.quantity = json.optInt("quantity", 1)
                        purchaseItem.developerPayload = json.optString("developerPayload")
                        request.items.add(purchaseItem)
                    }

                    // One coroutine uploads every item from this callback together, in the order
                    // the purchases arrived.
                    viewModelScope.launch {
                        UpGoodsCoroutine(request)
                    }
                }
            }

            if (!client.A()) {
                client.f.i(BillingEvents.failure(2, 11, com.android.billingclient.api.s_2.h))
                listener.a(com.android.billingclient.api.s_2.h, null)
            } else {
                // F receives a task object, 30000L, a second object built with the same listener,
                // and B(). A null return means the call was not started, and the run block then
                // gives the listener D()'s result with a null list.
                client.F(
                    com.android.billingclient.api.o_2(client, "inapp", listener),
                    30000L,
                    com.android.billingclient.api.z_2(client, listener, 1),
                    client.B()
                ) ?: run {
                    val error = client.D()
                    client.f.i(BillingEvents.failure(25, 11, error))
                    listener.a(error, null)
                }
            }
        }
    }

    /**
     * The routine runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun onEvent(event: ScoreRecord) {
        viewModelScope.launch {
            GoodListRoutine(this@WalletViewModel, event).run()
        }
    }

    /** An updated purchase: a completed one is consumed (its listener then has the server check it), a pending one (state 4) only ends the loading. */
    fun handlePurchase(purchase: Purchase) {
        // A purchase with no purchaseState key defaults to 1 and is therefore consumed.
        if (purchase.c.optInt("purchaseState", 1) == 4) {
            mutableLoading.setValue(LoadingInfo(false))
        } else {
            consumePurchase(purchase)
        }
    }

    fun consumePurchase(purchase: Purchase) {
        // The token comes from the same "token"/"purchaseToken" lookup as in queryPurchases, so a
        // purchase JSON with neither key gives "".
        val purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
            ?: throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = e_2()
        consumeParams.a = purchaseToken

        // With no client, nothing is consumed and no listener runs.
        billingClient?.let { client ->
            val listener = ConsumeListener(purchase, this)
            // Both error paths below hand ConsumeListener an error result with the token, so it
            // ends the loading state unless that result's a is 0.
            if (!client.A()) {
                val error = com.android.billingclient.api.s_2.h
                client.f.i(BillingEvents.failure(2, 4, error))
                listener.a(error, consumeParams.a)
            } else if (client.F(
                    com.android.billingclient.api.l_2(client, consumeParams, listener, 1),
                    30000L,
                    com.android.billingclient.api.b0_2(client, listener, consumeParams),
                    client.B()
                ) == null
            ) {
                val error = client.D()
                client.f.i(BillingEvents.failure(25, 4, error))
                listener.a(error, consumeParams.a)
            }
        }
    }

    /**
     * Carries the purchase into the consume callback so that its a can become the text of the
     * payment check request.
     */
    class ConsumeListener(
        val purchase: Purchase,
        val viewModel: WalletViewModel,
    ) : f_2 {
        override fun a(billingResult: com.android.billingclient.api.d_2, purchaseToken: String) {
            // Only a result whose a is 0 leads to the payment check; any other value just turns
            // loading off.
            if (billingResult.a == 0) {
                // Consumed; check the payment status.
                val label = NumberedLabel()
                // Number 0 and a count of 0 below give the same start as checkPay(label, 0).
                label.number = 0
                label.text = purchase.a
                viewModel.viewModelScope.launch {
                    CheckPayRoutine(viewModel, label, 0).run()
                }
            } else {
                viewModel.mutableLoading.setValue(LoadingInfo(false))
            }
        }
    }

    /**
     * Creates the client only on the first call, or after onCleared has cleared it. Later calls
     * only run startConnection again.
     */
    fun initialize(context: Context) {
        if (billingClient == null) {
            val listener = purchaseListener
                ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            billingClient = a_2(context, listener)
        }
        startConnection()
    }

    /**
     * Built when the view model is constructed, so it already exists when initialize passes it to
     * the client constructor.
     */
    val purchaseListener = TaskDispatcher(this, 16)

    /**
     * Turns loading on, builds the purchase parameters for one product, and asks the client for a
     * buy bundle to launch. At the end, loading goes off unless billingResult's a is 0. For
     * example, an id missing from productDetailsList leaves billingResult null, and null != 0
     * turns loading off.
     */
    fun launchBillingFlow(activity: FragmentActivity, productId: String) {
        mutableLoading.setValue(LoadingInfo(true))
        var billingResult: com.android.billingclient.api.d_2? = null
        val productDetail = productDetailsList.lastOrNull { it.c == productId }
        if (productDetail != null) {
            val paramsBuilder = c_2.a_2.a_3()
            paramsBuilder.a = productDetail
            // The offer token comes from productDetail.a(). When that returns null,
            // paramsBuilder.b stays null and the check a few lines below throws
            // NullPointerException to the caller.
            val offerDetails = productDetail.a()
            if (offerDetails != null) {
                paramsBuilder.b = offerDetails.b
            }
            if (paramsBuilder.a == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            if (paramsBuilder.b == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
            }
            val params = c_2.a_2(paramsBuilder)
            val productDetailsParamsList = ArrayList(listOf(params))
            val accountId = AppPrefs.buildBase64Token()
            val profileId = AppPrefs.buildBase64Token()
            val hasProducts = !productDetailsParamsList.isEmpty()
            if (!hasProducts) throw IllegalArgumentException("Details of the products must be provided.")
            val firstParams = productDetailsParamsList[0]
            // With the single entry built here the loop does no checks. For more entries, every
            // type must match the first one, except play_pass_subs.
            for (i in productDetailsParamsList.indices) {
                val currentParams = productDetailsParamsList[i]
                    ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                if (i != 0) {
                    val productType = currentParams.a.d
                    val firstType = firstParams.a.d
                    if ((productType != firstType) && (productType != "play_pass_subs")) {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            // Every entry's packageName must equal the first one's, unless the first or the
            // compared entry is play_pass_subs.
            val packageName = firstParams.a.b.optString("packageName")
            for (otherParams in productDetailsParamsList) {
                if ((firstParams.a.d != "play_pass_subs") && (otherParams.a.d != "play_pass_subs") && (packageName != otherParams.a.b.optString("packageName"))) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
            val flowParams = c_2()
            // True exactly when the first product's details carry a non-empty packageName. It also
            // feeds needsExtraParams below.
            flowParams.a = (hasProducts && !productDetailsParamsList[0].a.b.optString("packageName").isEmpty())
            flowParams.b = accountId
            flowParams.c = profileId

            val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasExternalTransactionId = !TextUtils.isEmpty(null)
            if (hasOldPurchase && hasExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }

            // All update fields are zero or null, so no prorationMode, oldSkuPurchaseToken or
            // originalExternalTransactionId key is put into the bundle later.
            val updateParams = c_2.b_2()
            updateParams.a = null
            updateParams.c = 0
            updateParams.d = 0
            updateParams.b = null
            flowParams.d = updateParams
            flowParams.f = ArrayList()
            flowParams.g = false
            flowParams.e = com.google.android.gms.internal.play_billing.e_2.zzj(productDetailsParamsList)

            val client = billingClient
            if (client != null) {
                // The flow runs only when client.d exists and its c, cast to w_2, has a non-null
                // a. Otherwise s_2.p is recorded and logged without a call to client.C.
                if (client.d != null && (client.d.c as com.android.billingclient.api.w_2).a != null) {
                    // A labelled run block, so each return@flow skips the remaining steps but
                    // still reaches the loading check after the block.
                    run flow@{
                        if (!client.A()) {
                            billingResult = com.android.billingclient.api.s_2.h
                            client.f.i(BillingEvents.failure(2, 2, billingResult))
                            client.C(billingResult)
                            return@flow
                        }
                        val skuDetailsList = ArrayList<SkuDetails>()
                        skuDetailsList.addAll(flowParams.f)
                        val productParamsList = flowParams.e
                        val skuIterator = skuDetailsList.iterator()
                        // Only the first SkuDetails and the first product params are read.
                        // flowParams.f is always empty here, so skuDetails is null.
                        val skuDetails = if (skuIterator.hasNext()) skuIterator.next() else null
                        val paramsIterator = productParamsList.iterator()
                        val firstProductParams = if (paramsIterator.hasNext()) paramsIterator.next() else null
                        if (skuDetails != null) {
                            throw NullPointerException()
                        }
                        // The !! holds because e was built from the one-element
                        // productDetailsParamsList, so firstProductParams is that single entry.
                        val details = firstProductParams!!.a
                        val skuId = details.c
                        val skuType = details.d

                        // Subscription types need client.i. Because the query side builds only
                        // "inapp" products, this branch depends on what productDetailsList holds.
                        if (skuType == "subs" && !client.i) {
                            s_2.e("BillingClient", "Current client doesn't support subscriptions.")
                            billingResult = com.android.billingclient.api.s_2.j
                            client.f.i(BillingEvents.failure(9, 2, billingResult))
                            client.C(billingResult)
                            return@flow
                        }

                        // Any extra parameter requires the newer buy intent.
                        val subscriptionUpdate = flowParams.d
                        // True when flowParams.b or c is non-null, a proration value or
                        // subscriptionUpdate.b is set, or a or g is true. A non-null token from
                        // AppPrefs or a package name on the product is enough to require client.k.
                        val needsExtraParams = !(flowParams.b == null
                                && flowParams.c == null
                                && subscriptionUpdate.b == null
                                && subscriptionUpdate.c == 0
                                && subscriptionUpdate.d == 0
                                && !flowParams.a
                                && !flowParams.g)

                        if (needsExtraParams && !client.k) {
                            s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                            billingResult = com.android.billingclient.api.s_2.e
                            client.f.i(BillingEvents.failure(18, 2, billingResult))
                            client.C(billingResult)
                        } else if ((skuDetailsList.size > 1) && !client.o) {
                            s_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                            billingResult = com.android.billingclient.api.s_2.l
                            client.f.i(BillingEvents.failure(19, 2, billingResult))
                            client.C(billingResult)
                        } else if ((!productParamsList.isEmpty()) && !client.p) {
                            s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                            billingResult = com.android.billingclient.api.s_2.n
                            client.f.i(BillingEvents.failure(20, 2, billingResult))
                            client.C(billingResult)
                        } else {
                            val future: Future<*>?
                            val errorCode: Int
                            // client.k picks between the bundle-based request (k_2 with
                            // extraParams) and the plain l_2 request that only takes the sku id
                            // and type.
                            if (client.k) {
                                val enablePendingPurchases = client.l
                                val enableAlternativeBilling = client.s
                                val libraryVersion = client.b

                                val extraParams = Bundle()
                                extraParams.putString("playBillingLibraryVersion", libraryVersion)
                                val updateSettings = flowParams.d
                                // d takes priority over c for prorationMode, and zero means the
                                // key is not added. Both are 0 here, so no prorationMode is sent.
                                if (updateSettings.d != 0) {
                                    extraParams.putInt("prorationMode", updateSettings.d)
                                } else if (updateSettings.c != 0) {
                                    extraParams.putInt("prorationMode", updateSettings.c)
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    extraParams.putString("accountId", flowParams.b)
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    extraParams.putString("obfuscatedProfileId", flowParams.c)
                                }
                                if (flowParams.g) {
                                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putStringArrayList(
                                        "skusToReplace",
                                        java.util.ArrayList<String?>(listOf<String?>(null))
                                    )
                                }
                                if (!TextUtils.isEmpty(flowParams.d.a)) {
                                    extraParams.putString(
                                        "oldSkuPurchaseToken",
                                        flowParams.d.a
                                    )
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null)
                                }
                                if (!TextUtils.isEmpty(flowParams.d.b)) {
                                    extraParams.putString(
                                        "originalExternalTransactionId",
                                        flowParams.d.b
                                    )
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null)
                                }
                                // Both flags are added only when true and come from the client's
                                // own fields l and s, not from flowParams.
                                if (enablePendingPurchases) {
                                    extraParams.putBoolean("enablePendingPurchases", true)
                                }
                                if (enableAlternativeBilling) {
                                    extraParams.putBoolean("enableAlternativeBilling", true)
                                }
                                if (!skuDetailsList.isEmpty()) {
                                    // SkuDetails are never set here, so this branch is not taken.
                                    val skuDetailsTokens = java.util.ArrayList<String>()
                                    val skuDetailsIterator = skuDetailsList.iterator()
                                    if (skuDetailsIterator.hasNext()) {
                                        skuDetailsIterator.next()
                                        throw NullPointerException()
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                    }
                                    if (skuDetailsList.size > 1) {
                                        val additionalSkus = java.util.ArrayList<String>(skuDetailsList.size - 1)
                                        val additionalSkuTypes = java.util.ArrayList<String>(skuDetailsList.size - 1)
                                        if (1 < skuDetailsList.size) {
                                            throw NullPointerException()
                                        }
                                        extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                    }
                                } else {
                                    // ProductDetails Params
                                    val additionalSkus = java.util.ArrayList<String>(productParamsList.size - 1)
                                    val additionalSkuTypes = java.util.ArrayList<String>(productParamsList.size - 1)
                                    val skuDetailsTokens = java.util.ArrayList<String>()
                                    val offerTokens = java.util.ArrayList<String>()
                                    val serializedDocIds = java.util.ArrayList<String>()

                                    // Every product adds its offer token, and only non-empty
                                    // detail tokens and doc ids are added. Products after the
                                    // first also go into additionalSkus, so with one product those
                                    // lists stay empty and are not put.
                                    for (i in 0 until productParamsList.size) {
                                        val productParams = productParamsList.get(i)
                                        val productDetails = productParams.a
                                        val detailsToken = productDetails.f
                                        if (!detailsToken.isEmpty()) {
                                            skuDetailsTokens.add(detailsToken)
                                        }

                                        val offerToken = productParams.b
                                        offerTokens.add(offerToken)

                                        if (!TextUtils.isEmpty(productDetails.g)) {
                                            serializedDocIds.add(productDetails.g)
                                        }

                                        if (i > 0) {
                                            additionalSkus.add(productParamsList[i].a.c)
                                            additionalSkuTypes.add(productParamsList[i].a.d)
                                        }
                                    }
                                    // This key is always set on this branch, so the check after
                                    // the if/else requires client.m for every ProductDetails
                                    // launch.
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "SKU_SERIALIZED_DOCID_LIST",
                                            serializedDocIds
                                        )
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                        extraParams.putStringArrayList(
                                            "additionalSkuTypes",
                                            additionalSkuTypes
                                        )
                                    }
                                }

                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    billingResult = com.android.billingclient.api.s_2.m
                                    client.f.i(BillingEvents.failure(21, 2, billingResult))
                                    client.C(billingResult)
                                    return@flow
                                }
                                if (skuDetails != null) {
                                    throw NullPointerException()
                                }
                                val hasPackageName: Boolean
                                // skuPackageName is added only for a non-empty packageName, and
                                // hasPackageName then decides whether type 15 can be chosen below.
                                if (!TextUtils.isEmpty(details.b.optString("packageName"))) {
                                    extraParams.putString("skuPackageName", details.b.optString("packageName"))
                                    hasPackageName = true
                                } else {
                                    hasPackageName = false
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null)
                                }

                                // When the launching activity's intent carries a PROXY_PACKAGE
                                // extra, that package and its versionName go into the bundle, with
                                // "package not found" when the lookup fails.
                                val activityIntent = activity.intent
                                if (activityIntent == null) {
                                    s_2.e("BillingClient", "Activity's intent is null.")
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                    extraParams.putString("proxyPackage", proxyPackage)
                                    try {
                                        val packageVersion = client.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                        extraParams.putString("proxyPackageVersion", packageVersion)
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        extraParams.putString("proxyPackageVersion", "package not found")
                                    }
                                }

                                // The first matching flag wins, in the order p (with products), n
                                // (with a package name), then l, and 6 is the default. For
                                // example, client.p true with one product gives 17 whatever n and
                                // l are.
                                var type = 6
                                if (client.p && !productParamsList.isEmpty()) {
                                    type = 17
                                } else if (client.n && hasPackageName) {
                                    type = 15
                                } else if (client.l) {
                                    type = 9
                                }
                                // errorCode is what the failure log records when the bundle is
                                // null and the response code is non-zero, 78 on this path and 80
                                // on the plain path.
                                future = client.F(com.android.billingclient.api.k_2(
                                    client,
                                    type,
                                    skuId,
                                    skuType,
                                    flowParams,
                                    extraParams
                                ), 5000L, null, client.c)
                                errorCode = 78
                            } else {
                                future = client.F(com.android.billingclient.api.l_2(client, skuId, skuType, 0), 5000L, null, client.c)
                                errorCode = 80
                            }

                            try {
                                // A null future means the request was never started, and it is
                                // reported as s_2.h with failure reason 25.
                                if (future == null) {
                                    billingResult = com.android.billingclient.api.s_2.h
                                    client.f.i(BillingEvents.failure(25, 2, billingResult))
                                    client.C(billingResult)
                                    return@flow
                                }
                                // Blocks the calling thread for up to 5000 ms while waiting for
                                // the bundle.
                                val bundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                val responseCode = s_2.a(bundle, "BillingClient")
                                val debugMessage = s_2.c(bundle, "BillingClient")
                                if (responseCode != 0) {
                                    s_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode)
                                    billingResult = com.android.billingclient.api.s_2.a(responseCode, debugMessage)
                                    // A present bundle logs reason 23. A null bundle logs
                                    // errorCode; for example, 78 when client.k chose the
                                    // bundle-based request.
                                    client.f.i(BillingEvents.failure(if (bundle != null) 23 else errorCode, 2, billingResult))
                                    client.C(billingResult)
                                    return@flow
                                }
                                val intent = Intent(activity, ProxyBillingActivity::class.java)
                                // The PendingIntent under BUY_INTENT goes to ProxyBillingActivity,
                                // which is started from the caller's activity.
                                intent.putExtra("BUY_INTENT", bundle!!.getParcelable<Parcelable>("BUY_INTENT") as PendingIntent?)
                                activity.startActivity(intent)
                            } catch (e: TimeoutException) {
                                s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                billingResult = com.android.billingclient.api.s_2.i
                                client.f.i(BillingEvents.failure(4, 2, billingResult))
                                client.C(billingResult)
                                return@flow
                            } catch (e: CancellationException) {
                                s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                billingResult = com.android.billingclient.api.s_2.i
                                client.f.i(BillingEvents.failure(4, 2, billingResult))
                                client.C(billingResult)
                                return@flow
                            } catch (e: Exception) {
                                s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                billingResult = com.android.billingclient.api.s_2.h
                                client.f.i(BillingEvents.failure(5, 2, billingResult))
                                client.C(billingResult)
                                return@flow
                            }
                            // Set only after ProxyBillingActivity has been started. If its a is 0,
                            // loading stays on for the purchase result to end later.
                            billingResult = com.android.billingclient.api.s_2.g
                        }
                    }
                } else {
                    billingResult = com.android.billingclient.api.s_2.p
                    client.f.i(BillingEvents.failure(12, 2, billingResult))
                }
            }
        }
        // This single check covers every exit, including return@flow, the branch where client.d
        // has no a, and a null billingResult.
        if (billingResult?.a != 0) {
            mutableLoading.setValue(LoadingInfo(false))
        }
    }

    /**
     * Builds one "inapp" query entry per product id, remembers the ids for reconnects, and passes
     * the result to CallbackAdapter2 or hands it an error and an empty list.
     */
    fun queryProductDetails(product: ArrayList<String>) {
        val productList = mutableListOf<j_2.b_2>()
        for (productId in product) {
            val productBuilder = j_2.b_2.a_2()
            productBuilder.a = productId
            productBuilder.b = "inapp"
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            productList.add(j_2.b_2(productBuilder))
        }
        // The pending list itself may be passed in on reconnect.
        if (product !== pendingProducts) {
            // Calling clear on the same list that addAll then reads would empty both, which is why
            // the identity check comes first.
            pendingProducts.clear()
            pendingProducts.addAll(product)
        }
        val paramsBuilder = j_2.a_2()
        // This check runs after pendingProducts has been replaced, so an empty input leaves
        // pendingProducts empty and then throws.
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val hashSet = mutableSetOf<String>()

        // play_pass_subs entries are left out. Every entry here is "inapp", so the set has exactly
        // one element and the require passes.
        for (productItem in productList) {
            if ("play_pass_subs" != productItem.b) {
                hashSet.add(productItem.b)
            }
        }
        require(hashSet.size <= 1) { "All products should be of the same product type." }
        paramsBuilder.a = com.google.android.gms.internal.play_billing.e_2.zzj(productList)
        val queryParams = j_2(paramsBuilder)
        billingClient?.let { client ->
            val listener = CallbackAdapter2(this, 9)
            if (!client.A()) {
                val error = com.android.billingclient.api.s_2.h
                client.f.i(BillingEvents.failure(2, 7, error))
                listener.a(error, ArrayList())
            } else if (!client.p) {
                s_2.e("BillingClient", "Querying product details is not supported.")
                val error = com.android.billingclient.api.s_2.n
                client.f.i(BillingEvents.failure(20, 7, error))
                listener.a(error, ArrayList())
            } else if (client.F(
                    com.android.billingclient.api.a0_2(client, queryParams, listener),
                    30000L,
                    com.android.billingclient.api.c0_2(client, listener),
                    client.B()
                ) == null
            ) {
                val error = client.D()
                client.f.i(BillingEvents.failure(25, 7, error))
                listener.a(error, ArrayList())
            }
        }
    }

    /**
     * Binds the client to the Play Store billing service, or reports why it could not, to
     * onConnected. onConnected acts only on results whose a is 0.
     */
    fun startConnection() {
        val client = billingClient ?: return
        val onConnected: b_2 = object : b_2 {
            override fun a(billingResult: com.android.billingclient.api.d_2) {
                if (billingResult.a == 0) {
                    queryPurchases()
                    if (pendingProducts.isNotEmpty()) {
                        // Retry query product details
                        queryProductDetails(pendingProducts)
                    }
                }
            }

            // Each call of b() schedules a new attempt after 5 s. Because it runs in
            // viewModelScope, pending attempts are cancelled once the view model is cleared.
            override fun b() {
                // Retry the connection after a delay.
                viewModelScope.launch {
                    delay(5000)
                    this@WalletViewModel.startConnection()
                }
            }
        }

        // An already working connection runs the callback at once, so a second initialize call
        // re-queries purchases and pending products immediately.
        if (client.A()) {
            s_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.f.j(BillingEvents.apiCall(6))
            onConnected.a(com.android.billingclient.api.s_2.g)
            return
        }

        // The state a is 1 while a bind is in progress and 3 after onCleared. Both cases report an
        // error without starting another bind.
        if (client.a == 1) {
            s_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
            val billingResult = com.android.billingclient.api.s_2.c
            client.f.i(BillingEvents.failure(37, 6, billingResult))
            onConnected.a(billingResult)
            return
        }

        if (client.a == 3) {
            s_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            val billingResult = com.android.billingclient.api.s_2.h
            client.f.i(BillingEvents.failure(38, 6, billingResult))
            onConnected.a(billingResult)
            return
        }

        // Set before binding. Every failure path below puts it back to 0 so a later call can try
        // again.
        client.a = 1
        s_2.d("BillingClient", "Starting in-app billing setup.")
        // h holds onConnected and is the connection passed to bindService, and onCleared later
        // unbinds it.
        client.h = com.android.billingclient.api.r_2(client, onConnected)

        var reason = 1
        // The intent is limited to the com.android.vending package, and only the first resolved
        // service is used.
        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        intent.setPackage("com.android.vending")
        val resolveInfos = client.e.packageManager.queryIntentServices(intent, 0)
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            val resolveInfo = resolveInfos[0]
            val serviceInfo = resolveInfo.serviceInfo
            if (serviceInfo != null) {
                val packageName = serviceInfo.packageName
                val className = serviceInfo.name
                // A service that is not in com.android.vending, or that has no class name, is
                // reported with reason 40 and the bind is not tried.
                if ("com.android.vending" != packageName || className == null) {
                    s_2.e("BillingClient", "The device doesn't have valid Play Store.")
                    client.a = 0
                    s_2.d("BillingClient", "Billing service unavailable on device.")
                    val billingResult = com.android.billingclient.api.s_2.b
                    client.f.i(BillingEvents.failure(40, 6, billingResult))
                    onConnected.a(billingResult)
                    return
                }

                val component = ComponentName(packageName, className)
                val serviceIntent = Intent(intent)
                serviceIntent.component = component
                serviceIntent.putExtra("playBillingLibraryVersion", client.b)
                // On a successful bind the method returns without calling onConnected here.
                if (client.e.bindService(serviceIntent, client.h, 1)) {
                    s_2.d("BillingClient", "Service was bonded successfully.")
                    return
                } else {
                    s_2.e("BillingClient", "Connection to Billing service is blocked.")
                    // Reason stays 1 when the first match has no serviceInfo. It becomes 39 when
                    // bindService refuses and 41 when no service resolves.
                    reason = 39
                }
            }
        } else {
            reason = 41
        }

        // Shared ending for the failure cases that fall through: state back to 0, s_2.b reported
        // with the reason chosen above.
        client.a = 0
        s_2.d("BillingClient", "Billing service unavailable on device.")
        val billingResult = com.android.billingclient.api.s_2.b
        client.f.i(BillingEvents.failure(reason, 6, billingResult))
        onConnected.a(billingResult)
    }

    // Names the wallet screens use.
    val timerEvent: MutableLiveData<Long> get() = timer

    /**
     * The same as launchBillingFlow, so it also turns loading on first.
     */
    fun purchase(activity: FragmentActivity, productId: String) = launchBillingFlow(activity, productId)

    /**
     * Starts a payment check with the caller's request and count. ConsumeListener starts the same
     * routine with count 0.
     */
    fun checkPay(req: NumberedLabel, count: Int) {
        viewModelScope.launch {
            CheckPayRoutine(this@WalletViewModel, req, count).run()
        }
    }

    /** The name of the calling function (a trace helper of the purchase listener). */
    fun getCurrentFuncName(): String = Throwable().stackTrace.getOrNull(1)?.methodName ?: ""

    /**
     * Suspends while TimerCountdownCoroutine runs and returns whatever it produces.
     */
    suspend fun startCountdown() = TimerCountdownCoroutine()

    /**
     * The countdown runs in viewModelScope, so it stops when the view model is cleared.
     */
    fun doTimer() {
        viewModelScope.launch {
            startCountdown()
        }
    }
}
