/*
 * Shows user profiles in a two-column staggered grid with pull-to-refresh and load-more, backed by
 * HotViewModel. createBinding inflates the layout and throws if either required view is missing.
 * onFirstVisible then wires the refresh layout, adapter, grid, spacing and scroll listener, starts
 * an automatic refresh, and observes the view model. loadHomeList drops calls while the loading
 * flag is set and sends either page 0 or the stored page to the view model. Whenever loadState
 * reports loading has stopped, both spinners are closed.
 */
package com.dranovio.chat.mvvm.view.home.hot

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.model.UserProfile
import app.tasks.CallbackAdapter
import app.tasks.CallbackAdapter3
import app.tasks.TaskDispatcher
import app.ui.binding.ConstraintBinding as FragmentBaseBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.stable.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import decoration.GridSpacingDecoration

class HotFragment : BaseBindingFragment() {

    /**
     * Page index sent on load-more; a refresh sends INITIAL_PAGE without changing this field.
     */
    var page: Int = INITIAL_PAGE
    /**
     * Set true by loadHomeList before each request and checked first on every call.
     */
    var loading: Boolean = false
    private val viewModel: HotViewModel by viewModels()
    var firstLoad: Boolean = true
    var adapter: HomeItemAdapter? = null
    /**
     * The same list instance is handed to the adapter, so whatever is put in it is what the grid
     * shows.
     */
    val items: ArrayList<UserProfile> = arrayListOf()

    lateinit var mViewBinding: FragmentBaseBinding

    companion object {
        private const val INITIAL_PAGE = 0
    }

    override fun createBinding(): FragmentBaseBinding {
        val layoutId = R.layout.fragment_hot
        // Inflated with no parent; the root is later cast to ConstraintLayout, so any other root
        // type throws ClassCastException.
        val root = layoutInflater.inflate(layoutId, null, false)
        // Holds the view looked up next, so the exception names the first absent view; for
        // example, if recyclerView exists but smartLayout does not, the message names smartLayout.
        var missingId = R.id.recyclerView
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            missingId = R.id.smartLayout
            val smartLayout = root.findViewById<SmartRefreshLayout>(R.id.smartLayout)
            if (smartLayout != null) {
                mViewBinding = FragmentBaseBinding(
                    root as ConstraintLayout,
                    recyclerView,
                    smartLayout,
                    1
                )
                return mViewBinding
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onFirstVisible() {
        mViewBinding.smartLayout.setOnRefreshListener(CallbackAdapter3(this, 9))

        mViewBinding.smartLayout.setOnLoadMoreListener(CallbackAdapter(this, 12))

        // The adapter stays null when the fragment has no activity; the grid then gets no adapter,
        // and the click listener assignment below is skipped through the safe call.
        adapter = activity?.let { HomeItemAdapter(it, items, HomeItemClickAction(this)) }

        // With GAP_HANDLING_NONE, items are not moved between spans to close gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }

        mViewBinding.recyclerView.layoutManager = layoutManager

        // Converts 2dp to pixels with rounding: at density 2.75, 2*2.75+0.5 = 6.0 gives 6; at 1.5,
        // 3.5 gives 3. Without an activity the spacing is 0.
        val spacing = activity?.let {
            val density = it.resources.displayMetrics.density
            (2 * density + 0.5f).toInt()
        } ?: 0
        mViewBinding.recyclerView.addItemDecoration(GridSpacingDecoration(spacing))

        mViewBinding.recyclerView.adapter = adapter

        // 关闭条目变更动画
        (mViewBinding.recyclerView.itemAnimator as SimpleItemAnimator).run {
            supportsChangeAnimations = false
        }
        (mViewBinding.recyclerView.itemAnimator as DefaultItemAnimator).run {
            supportsChangeAnimations = false
        }
        (mViewBinding.recyclerView.itemAnimator as SimpleItemAnimator).run {
            changeDuration = 0
        }

        mViewBinding.recyclerView.addOnScrollListener(
            HomeScrollLoadMoreListener(
                layoutManager,
                this@HotFragment
            )
        )

        this.adapter?.itemClickListener = HomeItemClickListener(this@HotFragment)

        // Set before autoRefresh, which shows the refresh header and fires the refresh listener.
        firstLoad = true
        mViewBinding.smartLayout.autoRefresh()

        // Each emission takes the next point as page and, on a refresh (firstLoad), replaces the
        // list; a load-more appends.
        viewModel.homeList.observe(this, TaskDispatcher(this, 12))
        // Both spinners are finished because one load state covers refresh and load-more alike.
        viewModel.loadState.observe(this) { loadState ->
            if (!loadState.isLoading) {
                mViewBinding.smartLayout.finishRefresh()
                mViewBinding.smartLayout.finishLoadMore()
            }
        }
    }

    override fun initStatusBar() = Unit

    fun loadHomeList(isRefresh: Boolean) {
        // Drops a request while one is pending; the homeList observer clears loading.
        if (loading) {
            return
        }
        // Set before the request so repeated scroll or pull events in the meantime are dropped.
        loading = true
        // A refresh restarts from page 0; load-more asks for the next point, which the homeList
        // observer sets.
        val index = if (isRefresh) {
            INITIAL_PAGE
        } else {
            page
        }
        // Nothing is returned; the result reaches the fragment only through homeList.
        viewModel.getHomeList(index)
    }
}
