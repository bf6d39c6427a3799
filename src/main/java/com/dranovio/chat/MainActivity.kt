package com.dranovio.chat

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.model.TaggedValue
import app.ui.binding.DrawerMainBinding
import com.dranovio.chat.mvvm.base.BaseFragmentPagerAdapter
import com.dranovio.chat.mvvm.base.openIncomingCall
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ChatClickListener
import com.dranovio.chat.mvvm.message.MessageFragment
import com.dranovio.chat.mvvm.view.match.IncomingCallView
import com.dranovio.chat.mvvm.view.match.IncomingOfflineVideoJob
import com.dranovio.chat.mvvm.view.match.MatchFragment
import com.dranovio.chat.mvvm.view.match.MatchViewModel
import com.dranovio.chat.mvvm.view.mine.MineFragment2
import com.dranovio.chat.stable.R
import hometabs.HomeFragment
import kotlinx.coroutines.launch
import com.dranovio.chat.network.websocket.InitWebSocketTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import records.CallFaVideoResponse
import records.UpAdidRequest

/**
 * The main screen: a pager with the Home, Match, Messages and Mine tabs and the bottom tab strip.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: DrawerMainBinding

    val viewModel: MainViewModel by viewModels()

    /** Holds the offline host's video offer (IncomingOfflineVideoJob posts it on hotList). */
    val matchViewModel: MatchViewModel by viewModels()

    /** The offer's popup over the screen's content; hidden until an offer arrives. */
    lateinit var incomingCallView: IncomingCallView

    /** Tab types in tab order: 0 home, 1 match, 2 messages, 3 mine. */
    val tabTypes: List<Int> = listOf(0, 1, 2, 3)

    /** Position of the selected tab; MainTabListener sets it, 2 means the messages tab is visible. */
    var tabIndex: Int = 0

    /**
     * Indexed by tab type, not by position; tabTypes maps each position to its type.
     */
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
        // All four pages are kept created, so none is torn down when it is off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        for (i in 0 until binding.tabLayout.tabCount) {
            // getTabAt can return null; such a tab keeps the default view.
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            val tabView = View.inflate(this, R.layout.tab_main_item, null)
            tabView.findViewById<ImageView>(R.id.imgTab).setImageResource(tabIcons[tabTypes[i]])
            tab.customView = tabView
        }
        val listener = MainTabListener(this)
        binding.tabLayout.addOnTabSelectedListener(listener)
        // Adding the listener does not fire it for the tab already selected, so it is called once
        // by hand to set tabIndex and that tab's look.
        listener.onTabSelected(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition))

        // At start: report the ids and the language, load the user info and the message list, and
        // open the IM connection with the session token (the app's IM listener is added on it).
        viewModel.upIds(UpAdidRequest())
        viewModel.updateLang(AppPrefs.getLanguage2())
        lifecycleScope.launch {
            InitWebSocketTask.run(InitWebSocketTask.imUrl(AppPrefs.appToken))
            // Runs after the connection is opened in the same coroutine, so the listener has a
            // connection to attach to.
            InitWebSocketCoroutine.start(application as MainApp)
        }
        lifecycleScope.launch { viewModel.runGetUserInfo() }
        lifecycleScope.launch { viewModel.runGetMessageList() }

        // The offline host's video offer: shown unless a call or chat screen has collapsed it; a click
        // on the card accepts it (event 3, the match call 114), its button dismisses it (event 6).
        incomingCallView = IncomingCallView(this)
        addContentView(incomingCallView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Each offer rebinds the card and its click listener; a collapsed card gets the new data
        // but stays hidden.
        matchViewModel.hotList.observe(this) { offer ->
            incomingCallView.logoView.setImageURI(offer.hostInfo.head)
            incomingCallView.nameView.text = offer.hostInfo.name
            incomingCallView.countryNameView.text = offer.hostInfo.device
            incomingCallView.countryFlagView.setImageURI(AppPrefs.getFlagUrl(offer.hostInfo.device))
            incomingCallView.mContainer.setOnClickListener(ChatClickListener(offer, 6, incomingCallView))
            if (!incomingCallView.collapsed) incomingCallView.mContainer.visibility = View.VISIBLE
        }
        // Registered after incomingCallView is set, because event 1 reads it.
        EventBus.getDefault().register(this)
        // Starts the first offer; each dismissal (event 6) starts the next one.
        lifecycleScope.launch { IncomingOfflineVideoJob(matchViewModel).run() }
    }

    /** Back at the front: the first-charge offer shows when it is available. */
    override fun onResume() {
        super.onResume()
        (application as MainApp).showFirstChargeDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 1: a call or chat screen is up (true) or gone (false), collapsing the offer; 3: the offer was
     * accepted; 6: the offer was dismissed, the next one follows after the config's delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaggedValue) {
        when (event.code) {
            // Code 1 must carry a Boolean and code 3 a CallFaVideoResponse, or the cast throws;
            // other codes are ignored.
            1 -> incomingCallView.setBackground(event.value as Boolean)
            3 -> openIncomingCall(event.value as CallFaVideoResponse)
            6 -> lifecycleScope.launch { IncomingOfflineVideoJob(matchViewModel).run() }
        }
    }

    /**
     * Shows the unread count on the messages tab; zero or less hides the badge.
     */
    fun updateUnreadBadge(count: Int) {
        // Found by type, so it follows tabTypes. If type 2 is missing, indexOf gives -1, getTabAt
        // returns null, and nothing changes.
        val pos = tabTypes.indexOf(2)
        val unreadTv = binding.tabLayout.getTabAt(pos)?.customView?.findViewById<TextView>(R.id.unread_tv) ?: return
        if (count > 0) {
            // For example, 150 shows "99+" and 42 shows "42".
            unreadTv.text = if (count > 99) "99+" else count.toString()
            unreadTv.visibility = View.VISIBLE
        } else {
            unreadTv.visibility = View.GONE
        }
    }
}
