/*
 * Shows ConfigInfo items in a two-column staggered grid with pull-to-refresh and load-more, paging
 * through FollowViewModel. onFirstVisible wires up the refresh layout, adapter, spacing and scroll
 * listener, starts a refresh and then observes the view model's list and loading state.
 * loadNextPage sets the loading flag and launches a FollowListFetchCoroutine for the current page.
 * When the loading state reports that loading has ended, both the refresh and load-more indicators
 * are closed.
 */
package com.dranovio.chat.mvvm.view.home.follow

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.model.ConfigInfo
import app.tasks.CallbackAdapter
import app.tasks.CallbackAdapter2
import app.tasks.CallbackAdapter3
import app.ui.binding.ConstraintBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.call.FunctionObserver
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.HostInfoActivity
import decoration.GridSpacingDecoration
import kotlinx.coroutines.launch
import state.LoadingState
import androidx.viewbinding.ViewBinding
import adapter.ItemAdapter

class FollowFragment : BaseBindingFragment() {
    private val viewModel: FollowViewModel by viewModels()
    val items = ArrayList<ConfigInfo>()
    var adapter: FollowAdapter? = null
    var page = 1
    /**
     * Set to true by loadNextPage before it launches; both loadNextPage and the scroll listener
     * skip paging while it is true.
     */
    var loading = false
    var hasMore = false
    /**
     * While true, the next idle scroll state is used up without paging.
     */
    var pendingScroll = true
    /** Set when a request for page 1 starts, so its result replaces the list. */
    var firstLoad = true
    lateinit var mViewBinding: ConstraintBinding

    override fun createBinding(): ViewBinding {
        mViewBinding = ConstraintBinding.inflate(layoutInflater)
        return mViewBinding
    }


    override fun initStatusBar() {
    }

    override fun onFirstVisible() {
        val viewBinding = this.mViewBinding
        viewBinding.smartLayout.setOnRefreshListener(CallbackAdapter2(
            this, 6
        ))
        viewBinding.smartLayout.setOnLoadMoreListener(CallbackAdapter3(
            this, 8
        ))

        // This is null when there is no activity, and then the grid gets no adapter and item
        // clicks are never wired; the call-icon lambda starts a video chat with title, 0, message
        // and subtitle.
        adapter = activity?.let {
            FollowAdapter(it, items) { info ->
                AppPrefs.startVideoChat(
                    requireActivity(),
                    info.title,
                    0,
                    info.message,
                    info.subtitle
                )
            }
        }

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.group.layoutManager = layoutManager
        // Spacing of 2 dp in pixels, e.g. density 3.0 gives 6 + 0.5, which becomes 6; it is 0 when
        // there is no activity.
        val gap = activity?.resources?.displayMetrics?.density?.let {
            (2f * it + 0.5f).toInt()
        } ?: 0
        viewBinding.group.addItemDecoration(GridSpacingDecoration(gap))
        viewBinding.group.adapter = adapter
        viewBinding.group.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val lastVisibleItems =
                            layoutManager.findLastVisibleItemPositions(IntArray(layoutManager.spanCount))
                        if (lastVisibleItems.isEmpty()) {
                            return
                        }

                        // The first idle state after a reload does not trigger paging
                        if (pendingScroll) {
                            pendingScroll = false
                            return
                        }
                        // Only the first span's position is used; with 30 items and position 22,
                        // 30 - 22 = 8 < 10, so the next page loads if hasMore is set.
                        val lastVisibleIndex = lastVisibleItems[0]
                        val totalItemCount = items.size
                        if (hasMore && !loading && totalItemCount - lastVisibleIndex < 10) {
                            loadNextPage()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })


        // A tap on the whole item opens the host info screen by title, while a tap on the call
        // icon goes through the adapter's lambda instead.
        adapter?.itemClickListener = object : ItemAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val item = adapter?.datas?.get(position)
                item?.let {
                        HostInfoActivity.Navigator.start(
                            requireContext(),
                            it.title
                        )
                }

            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }

        }

        // Reset so that the idle state following this refresh does not request another page right
        // away.
        pendingScroll = true
        // The refresh starts before the observers below are registered.
        viewBinding.smartLayout.autoRefresh()

        viewModel.followListLive.observe(
            this,
            CallbackAdapter(this, 11)
        )
        viewModel.loadingStateLive.observe(
            this,
            FunctionObserver({ state: LoadingState ->
                if (!state.isLoading) {
                    // Both indicators are closed, whichever of refresh or load-more started the
                    // request.
                    mViewBinding.smartLayout.finishRefresh()
                    mViewBinding.smartLayout.finishLoadMore()
                }
            } as (Any?) -> Unit, 5)
        )
    }


    fun loadNextPage() {
        if (loading) return
        loading = true
        // Worked out from page when the request starts: page 1 gives true, page 3 gives false.
        firstLoad = page == 1
        viewModel.viewModelScope.launch {
            // Builds the coroutine object with the view model and page and invokes it in
            // viewModelScope, so it runs for the view model's lifetime rather than the view's.
            FollowListFetchCoroutine(viewModel, page)()
        }
    }

    companion object {
        const val PAGE_NONE = 0
    }
}
