/*
 * Shows a two-column staggered grid of UserProfile entries inside a pull-to-refresh layout and
 * requests pages of them through NewViewModel. createBinding builds the binding by hand.
 * onFirstVisible then wires the grid, listeners and observers and ends with autoRefresh to start
 * the first load. loadNews builds each request, and LoadMoreScrollListener reads newsList,
 * nextCursor, firstLoad and isLoading, so the fragment and that listener share these fields.
 * Results come back through newsLiveData, while loadingLiveData stops the refresh and load-more
 * indicators.
 */
package com.dranovio.chat.mvvm.view.home.news

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.call.FunctionObserver2
import com.dranovio.chat.mvvm.view.home.hot.HomeItemAdapter
import com.dranovio.chat.stable.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.binding.ConstraintBinding
import decoration.GridSpacingDecoration
import app.model.UserProfile
import records.AddressInfo
import state.LoadingState
import app.tasks.CallbackAdapter
import app.tasks.CallbackAdapter3
import app.tasks.TaskDispatcher

class NewFragment: BaseBindingFragment() {
    /**
     * Assigned only in createBinding, so reading it before then throws.
     */
    lateinit var mViewBinding: ConstraintBinding
    private val viewModel: NewViewModel by viewModels()
    var adapter: HomeItemAdapter? = null
    val newsList: ArrayList<UserProfile> = arrayListOf()
    /**
     * Page value sent by loadNews when not resetting. LoadMoreScrollListener stops asking for more
     * once it equals -1.
     */
    var nextCursor = initialPage
    var firstLoad = true
    /**
     * loadNews sets this to block overlapping requests, and both loadNews and the scroll listener
     * skip while it is true.
     */
    var isLoading = false
    override fun createBinding(): ViewBinding {
        val root: View = layoutInflater.inflate(R.layout.fragment_new, null, false)
        // Tracks which lookup failed so the exception can name it: if the grid is found but
        // smartLayout is not, the message names smartLayout.
        var missingId = R.id.recyclerView
        val rvNewHots = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
        if (rvNewHots != null) {
            missingId = R.id.smartLayout
            val smart = ViewBindings.findChildViewById<SmartRefreshLayout>(root, R.id.smartLayout)
            if (smart != null) {
                mViewBinding = ConstraintBinding(root as ConstraintLayout, rvNewHots, smart, 1)
                return mViewBinding
            }
        }
        val id = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $id")
    }

    override fun initStatusBar() {

    }

    override fun onFirstVisible() {
        mViewBinding.smartLayout.setOnRefreshListener(CallbackAdapter3(this, 10))
        mViewBinding.smartLayout.setOnLoadMoreListener(CallbackAdapter(this, 13))
        adapter = activity?.let { HomeItemAdapter(it, newsList, NewsItemHandler(this)) }
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.group.layoutManager = layoutManager
        // Converts 2dp to pixels, rounding by adding 0.5 before truncating: a density of 3.0 gives
        // 6.5, so 6px, and with no activity the spacing is 0.
        val spacing = if (activity != null) (2f * requireActivity().getResources().displayMetrics.density + 0.5f).toInt() else 0
        mViewBinding.group.addItemDecoration(GridSpacingDecoration(spacing))
        mViewBinding.group.adapter = adapter
        mViewBinding.group.addOnScrollListener(LoadMoreScrollListener(layoutManager, this))
        adapter?.setItemClickListener(NewsItemClickListener(this))
        // Set before autoRefresh() so the first load is not held back by the scroll listener.
        firstLoad = true
        mViewBinding.smartLayout.autoRefresh()

        viewModel.newsLiveData.observe(this, TaskDispatcher(this, 13))
        viewModel.loadingLiveData.observe(this, FunctionObserver2({ state: LoadingState ->
            if (!state.isLoading) {
                // Stops both indicators whenever loading ends, whichever gesture started it.
                mViewBinding.smartLayout.finishRefresh()
                mViewBinding.smartLayout.finishLoadMore()
            }
        } as (Any?) -> Unit, 4))
    }

    /**
     * A reset requests initialPage, and otherwise the request uses nextCursor.
     */
    fun loadNews(reset: Boolean) {
        if (!isLoading) {
            isLoading = true
            val param = AddressInfo()
            if (reset) {
                param.postalCode = initialPage
            } else {
                param.postalCode = nextCursor
            }
            param.street = "GLOBAL"
            param.city = "en"
            viewModel.getNewsList(param)
        }
    }

    companion object {
        const val initialPage: Int = 0
    }
}
