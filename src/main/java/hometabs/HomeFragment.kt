/*
 * Builds a home screen with three swipeable pages (hot, new, follow) on first visibility. The
 * pages are bound to a ViewPager through BaseFragmentPagerAdapter, linked to a TabLayout, and each
 * tab gets a custom title view. The initial title colors are set here, and TabStyleListener
 * restyles the titles whenever the selection changes. createBinding must set mViewBinding before
 * onFirstVisible uses it.
 */
package hometabs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentHomeBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.base.BaseFragmentPagerAdapter
import com.dranovio.chat.mvvm.view.home.follow.FollowFragment
import com.dranovio.chat.mvvm.view.home.hot.HotFragment
import com.dranovio.chat.mvvm.view.home.news.NewFragment
import com.dranovio.chat.stable.R
import androidx.viewbinding.ViewBinding
import app.model.TaggedValue
import org.greenrobot.eventbus.EventBus
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class HomeFragment : BaseBindingFragment() {
    lateinit var mViewBinding: FragmentHomeBinding
    /**
     * The list order is the page and tab order, so index 0 is the hot page.
     */
    val fragments = ArrayList<Fragment>()
    var pagerAdapter: BaseFragmentPagerAdapter? = null

    override fun onFirstVisible() {
        fragments.add(HotFragment())
        fragments.add(NewFragment())
        fragments.add(FollowFragment())
        val adapter = BaseFragmentPagerAdapter(childFragmentManager)
        pagerAdapter = adapter
        adapter.bindFragments(mViewBinding.viewPager, fragments)
        // With three pages, a limit of 3 keeps all of them retained instead of recreating them
        // while swiping.
        mViewBinding.viewPager.offscreenPageLimit = 3
        mViewBinding.viewPager.adapter = pagerAdapter
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        mViewBinding.tabLayout.tabMode = 0

        for (i in 0 until mViewBinding.tabLayout.tabCount) {

            // The titles are rebuilt on every pass but indexed by tab position, so tab i shows the
            // i-th string.
            val tabArray = arrayListOf<String>()
            tabArray.add(getString(R.string.fragment_hot))
            tabArray.add(getString(R.string.fragment_new))
            tabArray.add(getString(R.string.fragment_follow))
            val tab = mViewBinding.tabLayout.getTabAt(i)
            val tabView =
                View.inflate(activity, R.layout.tab_home_item, null)
            val title = tabView.findViewById<TextView>(R.id.tvTitle)
            // Each branch ends with tab 0 white and tabs 1 and 2 in b2ffffff, the same colors
            // TabStyleListener uses for selected and unselected tabs.
            when (i) {
                0 -> {
                    activity?.apply {
                        title.setTextColor(getColor(R.color.tab_home_colors))
                        title.text = tabArray[i]
                        if (i == 0) {
                            title.setTextColor(getColor(R.color.white))
                        } else {
                            title.setTextColor(getColor(R.color.b2ffffff))
                        }
                    }
                }
                1 -> {
                    activity?.apply {
                        if (i == 0) {
                            title.setTextColor(getColor(R.color.white))
                        } else {
                            title.setTextColor(getColor(R.color.b2ffffff))
                        }
                        title.text = tabArray[i]
                    }
                }
                2 -> {
                    activity?.apply {
                        if (i == 0) {
                            title.setTextColor(getColor(R.color.white))
                        } else {
                            title.setTextColor(getColor(R.color.b2ffffff))
                        }
                        title.text = tabArray[i]
                    }
                }
            }
            // Install the inflated view as the tab's custom view and refresh the tab
            if (tab != null) {
                tab.customView = tabView
            }
        }

        // This listener is added after every tab has its custom view, because it looks up tvTitle
        // inside customView.
        mViewBinding.tabLayout.addOnTabSelectedListener(TabStyleListener(this))

        mViewBinding.viewPager.setCurrentItem(
            0
        )
        // The first tab's title is marked selected directly, so its state matches the white color
        // it already has without waiting for a selection callback.
        val tabView = mViewBinding.tabLayout.getTabAt(0)?.customView
        val title = tabView?.findViewById<TextView>(R.id.tvTitle)
        title?.isSelected = true
    }

    /**
     * mViewBinding is lateinit, so reading it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun createBinding(): ViewBinding {
        mViewBinding = FragmentHomeBinding.inflate(layoutInflater)
        return mViewBinding
    }

    override fun onResume() {
        super.onResume()
        // Every resume posts a TaggedValue of 1 and false to the default EventBus for any
        // registered subscribers.
        EventBus.getDefault().post(TaggedValue(1, false))
    }

    override fun initStatusBar() {
        // The rootBinding statusBarView is used as the status bar spacer, and the navigation bar
        // is hidden.
        ImmersionBar.with(this)
                .statusBarView(rootBinding?.statusBarView)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init()
    }

}
