/*
 * Shows a user's photos in a horizontally paged list, with a second list of indicators that
 * follows the photo currently centred. On first visibility the fragment reads a uid argument and
 * finishes the activity when it is missing. Otherwise it attaches observers and click handlers,
 * then fills the photo lists from AppPrefs.cacheMap when the uid is cached, or asks callViewModel
 * for host info when it is not. photoUrls feeds the large list and selectionFlags feeds the
 * indicator list, and the scroll listener rewrites the flags once the large list stops moving.
 */
package com.dranovio.chat.mvvm.view.match

import app.hostinfo.adapter.PhotoFullAdapter
import app.hostinfo.adapter.PhotoStatusAdapter
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewbinding.ViewBinding
import app.ui.binding.FragmentMatchFinBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.call.CallObserver
import com.dranovio.chat.mvvm.call.MultiActionClickListener
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ChatClickListener
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.mvvm.detail.ClickHandler2
import kotlinx.coroutines.launch
import records.CatalogItem
import records.MetricsRecord
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.tasks.CallbackAdapter2
import app.tasks.CallbackAdapter3

class MatchFinFragment : BaseBindingFragment() {
    val callViewModel : MatchCallViewModel by viewModels()
    val matchViewModel : MatchViewModel by viewModels()
    lateinit var mViewBinding : FragmentMatchFinBinding

    /**
     * Only the metrics observer assigns this.
     */
    var matchConfig: MetricsRecord? = null
    /**
     * Kept index-aligned with selectionFlags, so both lists always hold the same number of
     * entries.
     */
    val photoUrls = ArrayList<String>()
    // 1 marks the photo currently shown, 0 the others
    val selectionFlags = ArrayList<Int>()

    var matchUser: CatalogItem? = null

    override fun createBinding() : ViewBinding {
        mViewBinding = FragmentMatchFinBinding.inflate(layoutInflater)
        return mViewBinding
    }

    override fun onFirstVisible() {
        // A null bundle and a missing key both end up as an empty uid.
        val uid = arguments?.getString("uid", "") ?: ""

        if (uid.isEmpty()) {
            requireActivity().finish()
            return
        }

        val lp = mViewBinding.backIv.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin equals the status bar height, which keeps the back button below the
        // status bar while initStatusBar runs the screen fullscreen.
        lp.topMargin = ImmersionBar.getStatusBarHeight(this)


        callViewModel.hostInfo.observe(this, CallbackAdapter2(this, 7))
        callViewModel.matchStatus.observe(this, CallbackAdapter3(this, 11))
        // This observer is tied to viewLifecycleOwner, while the two above use the fragment itself
        // as owner.
        matchViewModel.metrics.observe(viewLifecycleOwner, CallObserver({ matchConfig = it as MetricsRecord? }, 7))


        mViewBinding.backIv.setOnClickListener(ClickHandler2(this, 10))
        mViewBinding.clickTv.setOnClickListener(MultiActionClickListener(this,6,uid))

        mViewBinding.photoList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The PagerSnapHelper makes each fling settle on exactly one photo, and the scroll
        // listener below asks it which view ended up snapped.
        var snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mViewBinding.photoList)

        mViewBinding.photoList.addOnScrollListener( object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The flags are only recomputed once scrolling settles, so the indicator list is
                // refreshed once per swipe instead of on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView: View? = snapHelper.findSnapView(mViewBinding.photoList.getLayoutManager())
                    if (centerView != null) {
                        val position = mViewBinding.photoList.getChildAdapterPosition(centerView)

                        for (i in selectionFlags.indices) {
                            // Exactly one flag is set, for example landing on the third of four
                            // photos gives [0,0,1,0]. If the snapped view has no adapter position
                            // (-1), every flag becomes 0.
                            selectionFlags[i] = if (i == position) 1 else 0
                        }

                        mViewBinding.photoBList.adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })

        mViewBinding.photoBList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        var snapB: SnapHelper = PagerSnapHelper()
        snapB.attachToRecyclerView(mViewBinding.photoBList)

        mViewBinding.matchTv.setOnClickListener(ClickHandler(this,10))
        mViewBinding.msgTv.setOnClickListener(ChatClickListener(this, uid))

        if (AppPrefs.cacheMap.containsKey(uid)) {
            val catalog = AppPrefs.cacheMap[uid] as CatalogItem?

            photoUrls.clear()
            selectionFlags.clear()

            // The cached item's title goes first, or an empty string when the item is null. Its
            // flag is 1 because the list opens at position 0.
            photoUrls.add(catalog?.title ?: "")
            selectionFlags.add(1)

            catalog?.tags?.forEach { attr ->
                if(photoUrls.size < 4) {
                    photoUrls.add(attr.image)
                    selectionFlags.add(0)
                }
            }

            mViewBinding.photoList.adapter = PhotoFullAdapter(requireContext(), photoUrls)

            mViewBinding.photoBList.adapter = PhotoStatusAdapter(requireContext(), selectionFlags)
        } else {
            // On a cache miss nothing fills the lists here, and the adapters are not set in this
            // method.
            callViewModel.viewModelScope.launch {
                callViewModel.getHostInfo(uid)
            }
        }

        // Unread counts and the metrics refresh below are requested whether or not the uid was
        // cached.
        callViewModel.viewModelScope.launch {
            callViewModel.getUserUnread(uid)
        }

        matchViewModel.refresh()
    }


    override fun initStatusBar() {
        val helper = ImmersionBar.with(this)
        // Fullscreen plus a hidden navigation bar. None of the settings take effect until init()
        // is called.
        helper.barParams.fullScreen = true
        helper.hideBar(
            BarHide.FLAG_HIDE_NAVIGATION_BAR
        )
        helper.init()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
