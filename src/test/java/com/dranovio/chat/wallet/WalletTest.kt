package com.dranovio.chat.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dranovio.chat.MainActivity
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.Ui.idle
import com.dranovio.chat.Ui.waitFor
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.view.wallet.FirstChargeDialogFragment
import com.dranovio.chat.mvvm.view.wallet.WalletFragment
import com.dranovio.chat.mvvm.view.wallet.WalletRechargeDialog
import com.dranovio.chat.stable.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import records.ScoreRecord
import java.time.Duration
import java.util.TimeZone
import java.util.UUID

/** Job 12: the wallet (view type 7) and its sheets against the stand-in backend and the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val backend = TestServers.servers.backend
    private lateinit var uid: String

    @Before
    fun signIn() { uid = Ui.signIn() }

    /** The wallet as the app opens it (Launcher.start(ctx, 7)), with the goods of the backend loaded. */
    private fun openWallet(): WalletFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity::class.java).putExtra("viewtype", 7)
        val activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val wallet = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is WalletFragment } as WalletFragment? }
        // the first goods request waits 200 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // Only products of group 0 are listed.
        waitFor { wallet.items.size.takeIf { it == backend.products.count { p -> p.group == 0 } } }
        idle()
        return wallet
    }

    private fun RecyclerView.tap(position: Int) {
        waitFor { findViewHolderForAdapterPosition(position) }.itemView.performClick()
        idle()
    }

    /** What the store hands out for productId once a test lets it (the backend has recorded it when accepted). */
    private fun storePurchase(productId: String, accepted: Boolean): String {
        val token = "token-" + UUID.randomUUID()
        BillingClient.setTestPurchase(Purchase("""{"productId":"$productId","purchaseToken":"$token","purchaseState":0}""", "sig"))
        // Without this call the backend has no record of the token, so verifying the purchase
        // fails.
        if (accepted) backend.acceptPurchase(token, productId)
        return token
    }

    @Test
    fun walletShowsTheBalanceAndTheGoodsOfTheBackend() {
        val wallet = openWallet()
        waitFor { wallet.mViewBinding.diamondTv.text.toString().takeIf { it == backend.coins(uid).toString() } }
        val first = wallet.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The first pack is 60 coins for $0.99.
        assertEquals("60", first.findViewById<android.widget.TextView>(R.id.diamond_tv).text.toString())
        assertEquals("$0.99", first.findViewById<android.widget.TextView>(R.id.buyprice_tv).text.toString())
    }

    @Test
    fun buyingThroughGooglePlayWithoutPayingAddsNoCoins() {
        val wallet = openWallet()
        val coins = backend.coins(uid)
        wallet.mViewBinding.recyclerView.tap(0) // 60 coins, Google Play only: straight to the store
        idle(40)
        // The loading view must be hidden again after the store returns without a purchase.
        assertEquals(View.GONE, wallet.mViewBinding.loadingView.root.visibility)
        assertEquals(coins, backend.coins(uid))
        assertEquals(coins.toString(), wallet.mViewBinding.diamondTv.text.toString())
    }

    @Test
    fun aPurchaseTheStoreMadeIsCheckedAndCreditsTheCoins() {
        val wallet = openWallet()
        val coins = backend.coins(uid)
        storePurchase("coins_60", accepted = true)
        wallet.mViewBinding.recyclerView.tap(0)
        // The backend credits the pack's 60 coins, and the shown balance follows.
        waitFor { backend.coins(uid).takeIf { it == coins + 60 } }
        waitFor { wallet.mViewBinding.diamondTv.text.toString().takeIf { it == (coins + 60).toString() } }
    }

    @Test
    fun aPurchaseTheBackendCannotVerifyIsCheckedTwiceThenToasts() {
        val wallet = openWallet()
        val coins = backend.coins(uid)
        // This snapshot counts verification calls. A failed check is tried once more, which makes
        // two calls in all.
        val checks = backend.checkPays
        storePurchase("coins_60", accepted = false)
        wallet.mViewBinding.recyclerView.tap(0)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Purchase not verified" } }
        assertEquals(checks + 2, backend.checkPays)
        assertEquals(View.GONE, wallet.mViewBinding.loadingView.root.visibility)
        assertEquals(coins, backend.coins(uid))
    }

    /** A pack that can also be paid on the web opens the recharge sheet with both ways. */
    private fun openRechargeSheet(wallet: WalletFragment): WalletRechargeDialog {
        wallet.mViewBinding.recyclerView.tap(2) // 650 coins, $9.99
        val sheet = waitFor { wallet.childFragmentManager.findFragmentByTag("more") as WalletRechargeDialog? }
        // The sheet offers two pay ways: the store at position 0 and the card at position 1.
        waitFor { sheet.binding.list.adapter?.itemCount?.takeIf { it == 2 } }
        idle()
        return sheet
    }

    @Test
    fun theWebPayWayOpensThePayPage() {
        val wallet = openWallet()
        openRechargeSheet(wallet).binding.list.tap(1) // the card
        val intent = waitFor { shadowOf(wallet.requireActivity()).nextStartedActivity }
        assertEquals(8, intent.getIntExtra("viewtype", 0))
        // The pay page names the pack's product in its query.
        assertTrue(intent.getStringExtra("web_url")!!.endsWith("page/pay?product=coins_650"))
        val page = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.webview)
        assertEquals(intent.getStringExtra("web_url"), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun choosingACountryReloadsTheGoodsForIt() {
        val wallet = openWallet()
        val sheet = openRechargeSheet(wallet)
        // The sheet starts with United States selected.
        assertEquals("United States", sheet.binding.countryTv.text.toString())
        sheet.binding.countryTv.performClick()
        assertEquals(View.VISIBLE, sheet.binding.countryListGroup.visibility)
        sheet.binding.countryList.tap(1) // United Kingdom
        waitFor { sheet.binding.countryTv.text.toString().takeIf { it == "United Kingdom" } }
        assertEquals(View.GONE, sheet.binding.countryListGroup.visibility)
        // The backend keeps the last chosen country, and its goods list reports it as "GB".
        assertEquals("GB", backend.getGoodList(uid, ScoreRecord()).invoiceNumber)
    }

    @Test
    fun theFirstChargeOfferShowsWithItsCountdown() = inZone("Asia/Kolkata") { // half-hour offset: minutes stay the offer's
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val offerOn = { main.get().supportFragmentManager.findFragmentByTag("FirstChargeDialog") as FirstChargeDialogFragment? }
        // The offer needs a first-charge product, which is learned only by loading the wallet's
        // goods.
        assertNull(offerOn()) // no first-charge product known yet
        // The main screen is stopped while the wallet is opened and closed. Resuming it then shows
        // the offer.
        main.pause().stop()
        openWallet().requireActivity().finish() // back without buying
        main.restart().start().resume()
        val offer = waitFor { offerOn() }
        idle()
        assertEquals("$0.99", offer.mViewBinding.firstChargePrice1.text.toString())
        // Lets the countdown tick at least once before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // ten minutes from the first showing, counting down
        assertTrue(offer.mViewBinding.firstChargeTimer.text.matches(Regex("00:09:\\d\\d\\.\\d+")))
        assertEquals(View.VISIBLE, offer.mViewBinding.firstChargeTimer.visibility)
    }

    @Test
    fun anExpiredOfferCountdownStartsAgainInTheWalletsTip() {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_app", 0).edit().putLong("m", 1L).commit()
        val wallet = openWallet()
        waitFor(Duration.ofMillis(100)) { wallet.mViewBinding.tipLayout.takeIf { it.visibility == View.VISIBLE } }
        // The countdown restarts from ten minutes and may not have ticked yet, so both 10 and 09
        // are accepted.
        assertTrue(wallet.mViewBinding.tipText!!.text.matches(Regex("00:(09|10):\\d\\d\\.\\d+")))
    }

    /**
     * The default zone is JVM-wide, so it is restored even when the block fails.
     */
    private fun inZone(zone: String, block: () -> Unit) {
        val default = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try { block() } finally { TimeZone.setDefault(default) }
    }
}
