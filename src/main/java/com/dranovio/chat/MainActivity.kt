package com.dranovio.chat

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.DrawerMainBinding
import com.dranovio.chat.mvvm.base.BaseFragmentPagerAdapter
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.message.MessageFragment
import com.dranovio.chat.mvvm.view.match.MatchFragment
import com.dranovio.chat.mvvm.view.mine.MineFragment2
import com.dranovio.chat.stable.R
import hometabs.HomeFragment
import kotlinx.coroutines.launch
import com.dranovio.chat.network.websocket.InitWebSocketTask
import records.UpAdidRequest

/**
 * The main screen: a pager with the Home, Match, Messages and Mine tabs and the bottom tab strip.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: DrawerMainBinding

    val viewModel: MainViewModel by viewModels()

    /** Tab types in tab order: 0 home, 1 match, 2 messages, 3 mine. */
    val tabTypes: List<Int> = listOf(0, 1, 2, 3)

    /** Position of the selected tab; MainTabListener sets it, 2 means the messages tab is visible. */
    var tabIndex: Int = 0

    private val tabIcons = intArrayOf(
        R.drawable.home_select, R.drawable.match_select, R.drawable.message_select, R.drawable.mine_select
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DrawerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragments = ArrayList<Fragment>()
        fragments.add(HomeFragment())
        fragments.add(MatchFragment())
        fragments.add(MessageFragment())
        fragments.add(MineFragment2())
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager)
        adapter.bindFragments(binding.viewPager, fragments)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            val tabView = View.inflate(this, R.layout.tab_main_item, null)
            tabView.findViewById<ImageView>(R.id.imgTab).setImageResource(tabIcons[tabTypes[i]])
            tab.customView = tabView
        }
        val listener = MainTabListener(this)
        binding.tabLayout.addOnTabSelectedListener(listener)
        listener.onTabSelected(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition))

        // At start: report the ids and the language, load the user info and the message list, and
        // open the IM connection with the session token (the app's IM listener is added on it).
        viewModel.upIds(UpAdidRequest())
        viewModel.updateLang(AppPrefs.getLanguage2())
        lifecycleScope.launch {
            InitWebSocketTask.run(InitWebSocketTask.imUrl(AppPrefs.appToken))
            InitWebSocketCoroutine.start(application as MainApp)
        }
        lifecycleScope.launch { viewModel.runGetUserInfo() }
        lifecycleScope.launch { viewModel.runGetMessageList() }
    }

    /**
     * Shows the unread count on the messages tab; zero or less hides the badge.
     */
    fun updateUnreadBadge(level: Int) {
        val pos = tabTypes.indexOf(2)
        val unreadTv = binding.tabLayout.getTabAt(pos)?.customView?.findViewById<TextView>(R.id.unread_tv) ?: return
        if (level > 0) {
            unreadTv.text = if (level > 99) "99+" else level.toString()
            unreadTv.visibility = View.VISIBLE
        } else {
            unreadTv.visibility = View.GONE
        }
    }
}
