package app.tasks

import app.hostinfo.adapter.PhotoFullAdapter
import app.hostinfo.adapter.PhotoStatusAdapter
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.g_2
import com.android.billingclient.api.i_2
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.mvvm.view.home.follow.FollowFragment
import com.dranovio.chat.mvvm.view.match.MatchFinFragment
import com.dranovio.chat.mvvm.view.mine.setting.BlackListFragment
import com.dranovio.chat.mvvm.view.wallet.WalletViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import state.HostInfoState

// Shared callback; [kind] selects which behaviour runs against [target].
class CallbackAdapter2(
    val target: Any,
    val kind: Int
) : androidx.lifecycle.Observer<Any?>, OnRefreshListener, OnLoadMoreListener, i_2 {

    override fun onChanged(value: Any?) {
        // Kind 4 is the chat page and every other kind falls to the match page, so a target of
        // another type fails on its cast.
        when (kind) {
            4 -> {
                val fragment = target as ChatFragment
                val state = value as HostInfoState
                // A state with no host changes nothing.
                val host = state.item ?: return
                // The peer's name goes into the title bar; an unfollowed peer gets the follow bar.
                fragment.mViewBinding.tvTopTitle.text = host.author ?: host.name
                // Only 0 shows the bar; other values leave the bar as it was.
                if (host.followed == 0) {
                    fragment.showFollowBar()
                }
            }

            else -> {
                val fragment = target as MatchFinFragment
                val state = value as HostInfoState
                val host = state.item ?: return
                fragment.matchUser = host
                // Same photo strip as for a cached host: the title image first and selected, then
                // up to three tag images.
                fragment.photoUrls.clear()
                // Both lists are cleared together because each flag belongs to the photo at the
                // same index, and the two adapters read these lists.
                fragment.selectionFlags.clear()
                fragment.photoUrls.add(host.title)
                fragment.selectionFlags.add(1)
                host.tags.forEach { attr ->
                    if (fragment.photoUrls.size < 4) {
                        fragment.photoUrls.add(attr.image)
                        fragment.selectionFlags.add(0)
                    }
                }
                fragment.mViewBinding.photoList.adapter =
                    PhotoFullAdapter(fragment.requireContext(), fragment.photoUrls)
                fragment.mViewBinding.photoBList.adapter =
                    PhotoStatusAdapter(fragment.requireContext(), fragment.selectionFlags)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Each listener method casts target to its own type, so one instance serves only one of
        // these roles.
        val fragment = target as FollowFragment
        // A pull-to-refresh starts the follow list again from its first page.
        fragment.page = 1
        fragment.hasMore = true
        fragment.pendingScroll = true
        fragment.loadNextPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val fragment = target as BlackListFragment
        // The blacklist arrives in one response, so loading more asks the view model for it again.
        fragment.getViewModel().loadBlackList()
    }

    override fun a(billingResult: BillingResult, productDetailsList: List<g_2>) {
        val viewModel = target as WalletViewModel
        // Only a successful query replaces the details the purchase flow looks products up in;
        // the queried ids stay pending otherwise and are asked for again on reconnect.
        if (billingResult.a != 0) return
        for (details in productDetailsList) {
            // This replaces rather than appends: entries with the same c are dropped first, so one
            // entry per c remains and a re-queried one moves to the end.
            viewModel.productDetailsList.removeAll { it.c == details.c }
            viewModel.productDetailsList.add(details)
            viewModel.pendingProducts.remove(details.c)
        }
    }
}
