/*
 * Drives a profile screen built from FragmentMineBinding, with a horizontal list of entries loaded
 * through UserViewModel. On first visibility it wires click listeners and observes three
 * view-model streams: the list stream filters and refills items, and the two login streams open
 * BaseFragmentActivity with a web_url extra. Each time the screen is visible again it reloads the
 * arrow icons and avatar, asks for user info and starts the list coroutine. Each resume rebinds
 * the single userInfo observer that fills the avatar, name and coin text.
 */
package com.dranovio.chat.mvvm.view.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.common.AppPrefs
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.model.TaggedValue
import databinding.FragmentMineBinding
import records.CounterState
import androidx.viewbinding.ViewBinding
import adapter.ItemAdapter
import org.greenrobot.eventbus.EventBus

class MineFragment2 : BaseBindingFragment() {

    private val viewModel: UserViewModel by viewModels()
    /**
     * Assigned only in createBinding, so every other method here needs createBinding to have run
     * first or the lateinit access throws.
     */
    private lateinit var mViewBinding: FragmentMineBinding
    private var adapter: ListAdapter? = null
    /**
     * Backing rows for the horizontal list; they are handed to ListAdapter and refilled in place
     * from the list stream before each notifyDataSetChanged.
     */
    private val items = arrayListOf<CounterState>()
    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun createBinding(): ViewBinding {
        mViewBinding = FragmentMineBinding.inflate(layoutInflater)
        return mViewBinding
    }

    override fun onFirstVisible() {
        mViewBinding.imgHead.setOnClickListener(MineActionClickListener(this, 0))
        mViewBinding.llSeeting.setOnClickListener(MineRouteClickListener(this, 0))
        mViewBinding.llAccount.setOnClickListener(MineTabClickListener(this, 0))
        mViewBinding.rlCoin.setOnClickListener(ViewActionClickListener(this, 14))

        mViewBinding.tvName.setOnClickListener(MineActionClickListener(this,1))
        mViewBinding.gTitleArrowTv.setOnClickListener(MineRouteClickListener(this,1))
        mViewBinding.gTitleArrowIv.setOnClickListener(MineTabClickListener(this,1))
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.gRecyclerView.layoutManager = layoutManager
        val listAdapter = ListAdapter(requireContext(), items as ArrayList<Any>)
        adapter = listAdapter
        listAdapter.itemClickListener = object : ItemAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Rows are read back through the adapter by position and cast; a null item makes
                // the click do nothing.
                val item = adapter?.getItem(position) as CounterState?
                if (item != null) {
                    if (item.count == 16){
                        // the url holds two comma-separated parts; the second one is passed on as the id
                        val urls = item.url.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // For example "a,b" gives ["a","b"] and logs in with "b"; "a,b," also
                        // gives two parts since trailing blanks are dropped, while "a" or "a,b,c"
                        // do nothing.
                        if (urls.size ==2){
                            viewModel.loginCoroutine(urls[1])
                        }
                    }else{
                        // Any row whose count is not 16 takes this login path without reading its
                        // url.
                        viewModel.GJLoginCoroutine()
                    }
                }
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        }
        mViewBinding.gRecyclerView.adapter = listAdapter
        viewModel.groupListEvents.observe(this) { state ->
            when {
                (state.bannerListResponse != null) -> {
                    state.bannerListResponse?.data?.let {
                        // only entries of type 16 and 17 are shown
                        val iterator: MutableIterator<CounterState> = it.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if (entry.count != 16 && entry.count != 17) {
                                // Removing through the iterator edits the response list while it
                                // is walked; counts [16, 3, 17] leave [16, 17].
                                iterator.remove()
                            }

                        }
                        items.clear()
                        items.addAll(it)
                        // An empty filtered list leaves the strip and title in whatever visibility
                        // they already had; the adapter is told of the new list either way.
                        if (items.isNotEmpty()) {
                            mViewBinding.gRecyclerView.visibility = View.VISIBLE
                            mViewBinding.gTitleTv.visibility = View.VISIBLE
                        }
                        adapter?.notifyDataSetChanged()
                    }

                }
                else -> {}
            }
        }
        viewModel.notice.observe(this) { state ->
            when {
                (state?.gLoginResponse != null) -> {
                    state?.gLoginResponse?.let {
                        val bundle = Bundle()
                        // Both login streams open the same launcher target with a URL under
                        // web_url; this one reads url, the other reads rel.
                        bundle.putString("web_url", it.url);
                        BaseFragmentActivity.Launcher.startWithExtras(requireContext(), 8, bundle);
                    }
                }
            }
        }
        viewModel.message.observe(this) { state ->
            when {
                (state?.gJLoginResponse != null) -> {
                    state?.gJLoginResponse?.let {
                        val bundle = Bundle()
                        bundle.putString("web_url", it.rel);
                        BaseFragmentActivity.Launcher.startWithExtras(requireContext(), 8, bundle);
                    }
                }
            }
        }
    }

    /**
     * Fragment 被重新显示时调用
     */
    override fun onResume() {
        super.onResume()
        // Posted on the default EventBus on every resume, before the user observer is rebound.
        EventBus.getDefault().post(TaggedValue(1, false))
        // The observer of the previous resume is removed first, so one observer updates the views.
        viewModel.userInfo.removeObservers(this)
        viewModel.userInfo.observe(this) { state ->
                state.userResponse.let {
                    // Stays empty when customerName is null, so the header image is still set,
                    // with an empty URI.
                    var url:String? = ""
                    if (it?.customerName!=null){
                        url = it?.customerName
                    }
                    mViewBinding.imgHead.setImageURI(url)
                    AppPrefs.nickname= it?.email ?: ""
                    mViewBinding.tvName.setText(it?.email +","+it?.loyaltyYears)
                    mViewBinding.tvCoin.setText(it?.creditDays.toString())
                }
        }
    }

    override fun onVisibleAgain() {
        mViewBinding.arrowIv.setImageURI("https://images.host.example/icon/111/g3/" + "arrow_white_right.png")

        mViewBinding.accountArrowIv.setImageURI("https://images.host.example/icon/111/g3/" + "arrow_white_right.png")

        mViewBinding.settingArrowIv.setImageURI("https://images.host.example/icon/111/g3/" + "arrow_white_right.png")

        mViewBinding.gTitleArrowIv.setImageURI("https://images.host.example/icon/111/g3/" + "arrow_white_right.png")
        val avatar = AppPrefs.getHead()
        // The avatar comes from AppPrefs first; the userInfo observer replaces it with
        // customerName once a response arrives.
        mViewBinding.imgHead.setImageURI(avatar)
        viewModel.getUserInfo()
        // Runs in viewModelScope, so the work lives as long as the view model rather than the
        // fragment.
        viewModel.viewModelScope.launch { GetGListCoroutine(viewModel).run() }
    }

    override fun onResumeAfterPause() {
        // Only user info is refreshed here; the list is reloaded in onVisibleAgain.
        viewModel.getUserInfo()
    }


    override fun initStatusBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }
}
