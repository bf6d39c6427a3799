/*
 * Routes callbacks from several unrelated listener interfaces into one class. Each override casts
 * [target] to the type its branch expects and calls into it, with [kind] choosing the branch
 * inside b, onLoadMore, onRefresh, onChanged and invoke. onApplyWindowInsets and g ignore [kind]
 * and cast target to one fixed type. The class holds nothing beyond its two constructor values, so
 * any state lives in the target object. The kind given at construction must match the target's
 * type for the callback that gets registered, or the cast in that branch throws
 * ClassCastException.
 */
package app.tasks

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.hostinfo.adapter.GiftInfoAdapter
import app.hostinfo.item.GiftIconItem
import app.state.GiftListState
import app.state.MatchStatus
import app.ui.binding.ChatItemBinding
import com.dranovio.chat.MainActivity
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.mvvm.message.MessageFragment
import com.dranovio.chat.mvvm.view.dialog.gift.GiftDialog
import com.dranovio.chat.mvvm.view.dialog.gift.GiftSendInfo
import com.dranovio.chat.mvvm.view.home.follow.FollowFragment
import com.dranovio.chat.mvvm.view.home.hot.HotFragment
import com.dranovio.chat.mvvm.view.home.news.NewFragment
import com.dranovio.chat.mvvm.view.match.MatchFinFragment
import com.dranovio.chat.mvvm.view.wallet.GoodDataInfo
import com.dranovio.chat.mvvm.view.wallet.WalletRechargeDialog
import com.dranovio.chat.stable.R
import com.google.android.exoplayer2.metadata.Metadata
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import androidx.lifecycle.Observer
import androidx.core.util.Preconditions

// Shared callback; [kind] selects which behaviour runs against [target].
class CallbackAdapter3(
    val target: Any,
    val kind: Int
) : g0.b_2.c_2, d0_2.a_2, t.i0_2.h_2.b_2, Observer<Any?>,
    OnLoadMoreListener, OnRefreshListener, l5.s_2.a_2, k8.o_2.a_2, OnApplyWindowInsetsListener {

    /**
     * Reads only the top of the system window insets as the status-bar height and stores it in
     * host.g.p, so that field holds the most recent height seen.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val host = target as com.petterp.floatingx.impl.control.a_2
        val state = insets.systemWindowInsets
        val newHeight = state.top
        val config = host.g
        // Logging and the store happen only on a change, so two inset passes with the same top
        // (24, then 24) write one log line, not two; there is no log at all when config.m is null.
        if (config.p != newHeight) {
            config.m?.let { Log.v(it.a, "System--StatusBar---old-(${config.p}),new-($newHeight))") }
            config.p = newHeight
        }
        // The insets pass through unchanged, so this callback observes them without consuming
        // any of them.
        return insets
    }

    /**
     * Kind 0 hands the completer to the camera, and any other kind hands it to the image reader;
     * the returned string is only a label for the operation.
     */
    override fun b(callback: g0.b_2.a_2): String {
        when (kind) {
            0 -> {
                val camera = target as o.u_2
                // Throws IllegalStateException if a completer is already stored, so each camera
                // accepts this call once.
                Preconditions.checkState(
                    camera.o_3 == null,
                    "Camera can only be released once, so release completer should be null on creation."
                )
                camera.o_3 = callback
                return "Release[camera=$camera]"
            }

            else -> {
                val reader = target as t.a1_2
                // Storing the completer while holding reader.a orders the write with any code that
                // locks the same object.
                synchronized(reader.a) {
                    reader.k = callback
                    return "ProcessingImageReader-close"
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            6 -> {
                val fragment = target as MessageFragment
                // A load already in progress blocks a second one, and when pendingRefresh is false
                // nothing loads and the page number stays the same.
                if (!fragment.isLoadingMessages) {
                    fragment.shouldScroll = false
                    if (fragment.pendingRefresh) {
                        // The page is advanced before loadMessages runs, so page 2 becomes 3
                        // first.
                        fragment.currentPage++
                        fragment.loadMessages()
                    }
                }
            }

            else -> {
                // Every kind other than 6 reaches this branch, so target must be a FollowFragment.
                val fragment = target as FollowFragment
                fragment.pendingScroll = false
                fragment.loadNextPage()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            9 -> {
                val fragment = target as HotFragment
                // firstLoad is set before the reload in both branches; kind 9 reloads the hot list
                // and any other kind reloads the news list.
                fragment.firstLoad = true
                fragment.loadHomeList(true)
            }

            else -> {
                val fragment = target as NewFragment
                fragment.firstLoad = true
                fragment.loadNews(true)
            }
        }
    }

    override fun g(visible: Boolean) {
        // target is always the message text here, and a false visible flag does nothing.
        val message = target as String
        if (visible) {
            try {
                val report = r5.a_2(message)
                // The report is only passed on when both its fields are present; any parse
                // failure is swallowed and nothing is sent.
                if (report.b != null && report.c != null) {
                    kotlinx.coroutines.c0_2.n(report.a, report.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onChanged(data: Any?) {
        when (kind) {
            4 -> {
                val activity = target as HostInfoActivity
                val state = data as GiftListState
                val giftList = state.giftList
                // A null gift list, a null inner list or an empty list leaves the banner and grid
                // unchanged.
                if (giftList != null && giftList.list?.isEmpty() == false) {
                    (activity.binding as ChatItemBinding?)?.bannerGroup?.visibility = View.VISIBLE
                    val list = giftList.list?.map { GiftIconItem(it.gicon, it.weight) } as ArrayList
                    val adapter = GiftInfoAdapter(activity, list)
                    // Four columns, so eight icons fill two rows.
                    val layoutManager = GridLayoutManager(activity, 4)
                    (activity.binding as ChatItemBinding?)?.gridView?.layoutManager = layoutManager
                    (activity.binding as ChatItemBinding?)?.gridView?.adapter = adapter
                }
            }

            5 -> {
                val activity = target as LoginActivity
                // The observed value is ignored: any change opens the main screen, and finishing
                // removes the login screen from the back stack.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }

            7 -> {
                val dialog = target as GiftDialog
                val sendState = data as GiftSendInfo
                // pendingSend is cleared at the end, so a single send request deducts and notifies
                // only once even if the observer fires again.
                if (sendState.sendGiftInfo != null && dialog.pendingSend) {
                    // The deduction is giftCount times the selected gift's position (its price:
                    // GiftObserver fills it from depth), or zero when nothing is selected; for
                    // example 3 gifts of price 10 take 30 from the stored limit.
                    AppPrefs.setLimit(
                        AppPrefs.getLimit() - (dialog.giftCount * (dialog.selectedGift?.position ?: 0))
                    )
                    // The label is read back from the store, so it shows the value after the
                    // deduction.
                    dialog.mViewBinding.coinText.text = AppPrefs.getLimit().toString()
                    dialog.giftListener?.onGiftSent( dialog.selectedGift, dialog.giftCount)
                    dialog.pendingSend = false
                }
            }

            11 -> {
                val fragment = target as MatchFinFragment
                val matchState = data as MatchStatus
                // A count above zero shows the three views with the count in the message; zero or
                // a negative count hides all three.
                if (matchState.count > 0) {
                    fragment.mViewBinding.finIcon.visibility = View.VISIBLE
                    fragment.mViewBinding.finMessage.visibility = View.VISIBLE
                    fragment.mViewBinding.finView.visibility = View.VISIBLE
                    fragment.mViewBinding.finMessage.text =
                        "${MainApp.instance().getString(R.string.m_fin_msg, "${matchState.count}")}"
                } else {
                    fragment.mViewBinding.finIcon.visibility = View.GONE
                    fragment.mViewBinding.finMessage.visibility = View.GONE
                    fragment.mViewBinding.finView.visibility = View.GONE
                }
            }

            else -> {
                // Every kind not matched above falls here, so target must be a
                // WalletRechargeDialog and data a GoodDataInfo.
                val dialog = target as WalletRechargeDialog
                val result = data as GoodDataInfo
                dialog.showGoods(result.goods)
            }
        }
    }

    /**
     * Each branch casts the listener to the same type and calls a different method on it, passing
     * target or, for kind 15, a value built from the player.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            15 -> {
                val player = target as com.google.android.exoplayer2.y0_2
                val playerListener = listener as com.google.android.exoplayer2.a1_2.c_2
                playerListener.n0(com.google.android.exoplayer2.b0_2.h0(player))
            }

            16 -> {
                val format = target as com.google.android.exoplayer2.o0_2
                (listener as com.google.android.exoplayer2.a1_2.c_2).Q(format)
            }

            17 -> {
                val metadata = target as Metadata
                (listener as com.google.android.exoplayer2.a1_2.c_2).k(metadata)
            }

            else -> {
                val analytics = target as x7.c_2
                (listener as com.google.android.exoplayer2.a1_2.c_2).h(analytics)
            }
        }
    }
}
