package com.dranovio.chat.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.Ui.idle
import com.dranovio.chat.Ui.waitFor
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.wallet.WalletFragment
import com.dranovio.chat.mvvm.view.wallet.WalletWwDialog
import com.dranovio.chat.stable.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import records.NumberedLabel
import java.time.Duration
import java.util.UUID

/** Job 11: the gift panel, opened from the chat with a host (its gift icon), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    private val backend = TestServers.servers.backend
    private lateinit var uid: String
    /**
     * This is a getter, so hostIds is read again on each use.
     */
    private val host get() = backend.hostIds[0]

    @Before
    fun signIn() { uid = Ui.signIn() }

    /** The chat with the host (view type 110, as the app opens it), its gift icon tapped: the panel with the backend's gifts. */
    private fun openGiftPanel(): Pair<ChatFragment, GiftDialog> {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity::class.java)
            .putExtra("viewtype", 110).putExtra("other_uid", host)
        val activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        val chat = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is ChatFragment } as ChatFragment? }
        // Lets the chat finish loading before its gift icon is tapped.
        idle()
        chat.mViewBinding.giftImg.performClick()
        val dialog = waitFor { chat.childFragmentManager.findFragmentByTag("gift_msg_dialog") as GiftDialog? }
        // The panel is used only once it lists every gift the backend has.
        waitFor { dialog.giftList.size.takeIf { it == backend.gifts.size } }
        // the panel shows the balance the backend keeps (the send checks against it)
        waitFor { dialog.mViewBinding.balanceTv.text.toString().takeIf { it == backend.coins(uid).toString() } }
        return chat to dialog
    }

    /** Taps the gift of the grid at position. */
    private fun pick(dialog: GiftDialog, position: Int) {
        val grid = dialog.mViewBinding.recyclerView
        waitFor { grid.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        idle()
    }

    @Test
    fun sendingAGiftDebitsTheCoinsRefreshesTheBalanceAndPlaysTheAnimation() {
        // 300 coins bought (a purchase the store made and the backend verified)
        val token = "token-" + UUID.randomUUID()
        // The buy uses a fresh token so it is never taken for an earlier purchase. Ten Roses cost
        // 100 coins, more than a new account's 20 welcome coins.
        backend.acceptPurchase(token, "coins_300")
        backend.checkPay(uid, NumberedLabel(0, token))
        val (chat, dialog) = openGiftPanel()
        val coins = backend.coins(uid)
        val banners = mutableListOf<View>()
        // Records every view added to the float layout. The test expects exactly one banner per
        // send.
        chat.mViewBinding.giftFloadViewLl.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View) { banners += child }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        pick(dialog, 0) // Rose, 10 coins
        dialog.fastSendButtons.first { it.text == "10" }.performClick() // ten of them
        dialog.mViewBinding.giftBtn.performClick()
        // For example, the 10-coin Rose times ten is 100 coins debited.
        val price = backend.gifts[0].price * 10
        waitFor { backend.coins(uid).takeIf { it == coins - price } }
        waitFor { dialog.mViewBinding.balanceTv.text.toString().takeIf { it == (coins - price).toString() } }
        // GiftFloatUtils floats the gift's banner over the chat
        waitFor { banners.singleOrNull() }
    }

    @Test
    fun tooFewCoinsToastsAndOpensTheWallet() {
        val (_, dialog) = openGiftPanel()
        val coins = backend.coins(uid)
        pick(dialog, 1) // Heart, 30 coins: more than a new account's welcome coins
        dialog.mViewBinding.giftBtn.performClick()
        idle()
        assertEquals(dialog.getString(R.string.not_enought_coin), ShadowToast.getTextOfLatestToast())
        // The wallet sheet is added to the activity's fragment manager, not the dialog's.
        val ww = waitFor { dialog.requireActivity().supportFragmentManager.findFragmentByTag("ww_type") as WalletWwDialog? }
        assertEquals(coins, backend.coins(uid))
        // the wallet sheet holds the wallet (without its title bar) with the backend's goods
        val wallet = waitFor { ww.childFragmentManager.fragments.firstOrNull { it is WalletFragment } as WalletFragment? }
        // The first goods request waits 200 ms. Moving 250 ms lets it start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // Only products of group 0 are listed in the wallet.
        waitFor { wallet.items.size.takeIf { it == backend.products.count { p -> p.group == 0 } } }
        assertEquals(View.GONE, wallet.mViewBinding.flBack.visibility)
    }
}
