/*
 * Single host activity that shows one fragment picked by the integer "viewtype" intent extra.
 * Launcher builds the intents and copies the caller's bundle into the extras. initContent, called
 * from BaseBindingActivity.onCreate after the content view is set, maps the view type to a
 * fragment and puts it in R.id.container. Back presses are offered first to a fragment that
 * implements BackPressHandler. The process-wide isWalletShowing flag tracks the wallet view type.
 */
package com.dranovio.chat.mvvm.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dranovio.chat.mvvm.call.CallFragment
import com.dranovio.chat.mvvm.detail.PhotoListFragment
import com.dranovio.chat.mvvm.detail.ProfileDetailFragment
import com.dranovio.chat.mvvm.message.ChatFragment
import com.dranovio.chat.mvvm.message.OfficialMessageFragment
import com.dranovio.chat.mvvm.view.match.MatchCallFragment
import com.dranovio.chat.mvvm.view.match.MatchFinFragment
import com.dranovio.chat.mvvm.view.match.MatchSearchFragment
import com.dranovio.chat.mvvm.view.mine.AccountFragment
import com.dranovio.chat.mvvm.view.mine.MineFragment
import com.dranovio.chat.mvvm.view.mine.UserInfoFragment
import com.dranovio.chat.mvvm.view.mine.setting.BlackListFragment
import com.dranovio.chat.mvvm.view.mine.setting.SettingFragment
import com.dranovio.chat.mvvm.view.wallet.WalletFragment
import com.dranovio.chat.stable.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import web.WebViewFragment
import app.ui.binding.ViewTypeBinding

@SuppressLint("Registered")
class BaseFragmentActivity : BaseLifecycleActivity() {

    companion object{
        /**
         * Set when a view type 7 activity creates its content and cleared when such an activity is
         * destroyed; with two wallet screens, the first destroy clears it.
         */
        var isWalletShowing = false;

        /**
         * Both companion helpers delegate to Launcher.startWithExtras, so types 110 and 114 still
         * get the CLEAR_TOP flag.
         */
        fun start(context: Context, viewType: Int, bundle: Bundle) = Launcher.startWithExtras(context, viewType, bundle)

        fun startWithExtras(context: Context, viewType: Int, bundle: Bundle) = Launcher.startWithExtras(context, viewType, bundle)
    }

    private var currentFragment: Fragment? = null;
    var viewType = 0
        private set
    object Launcher{
        /**
         * Starts without extras and without any flag, whatever the view type.
         */
        fun start(context: Context, viewType: Int){
            val intent = Intent(context, BaseFragmentActivity::class.java);
            intent.putExtra("viewtype", viewType);
            context.startActivity(intent);
        }
        fun startWithExtras(context: Context, viewType: Int, bundle: Bundle){
            val intent = Intent(context, BaseFragmentActivity::class.java);
            // Types 110 and 114 clear any activities above an existing instance in the task.
            if (viewType == 110 || viewType == 114){
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            };
            intent.putExtra("viewtype", viewType);
            // Extras are copied after "viewtype", so a "viewtype" key in the bundle overrides the
            // argument.
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        fun startWithBundle(context: Context, viewType: Int, bundle: Bundle) = startWithExtras(context, viewType, bundle)
    };

    override fun createBinding(): ViewTypeBinding {
        val view = layoutInflater.inflate(R.layout.activity_base_for_fragment, null, false)
            ?: throw NullPointerException("rootView")
        val layout = view as FrameLayout
        return ViewTypeBinding(0, layout, layout)
    }

    override fun initContent() {
        // A missing extra yields 0, which matches no branch.
        viewType = intent.getIntExtra("viewtype", 0);
        val extras = intent.extras;
        when(viewType){
            116 -> currentFragment = MineFragment();
            2 -> currentFragment = SettingFragment();
            // UserInfoFragment gets arguments only when the intent carries extras.
            1 -> currentFragment = if (extras != null) UserInfoFragment().apply { arguments = extras } else UserInfoFragment();
            5 -> currentFragment = ProfileDetailFragment().apply { arguments = extras };
            3 -> currentFragment = AccountFragment();
            6 -> currentFragment = BlackListFragment();
            8 -> currentFragment = WebViewFragment().apply { arguments = Bundle() };
            // Type 110 requires extras, because the non-null assertion throws without them.
            110 -> currentFragment = ChatFragment().apply { arguments = extras!!};
            109 -> currentFragment = CallFragment().apply { arguments = extras};
            112 -> currentFragment = MatchSearchFragment().apply { arguments = extras};
           // Type 114 also turns this activity's immersion bar to full screen with the navigation
           // bar hidden while the fragment is built.
           114 -> currentFragment = MatchCallFragment().apply {
               ImmersionBar.with(this@BaseFragmentActivity).run {
                   transparentStatusBar()
                   hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                   fullScreen(true)
                   init()
               }
               arguments = extras
           };
            118 -> currentFragment = MatchFinFragment().apply { arguments = extras };
            111 -> currentFragment = OfficialMessageFragment();
            4 -> currentFragment = PhotoListFragment().apply { arguments = extras };
            7 -> currentFragment = WalletFragment().apply { isWalletShowing = true; };
            else -> Fragment();
        };

        // currentFragment stays null for unmatched view types, so nothing is committed.
        currentFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.container, it).commit();
        }
    }

    override fun onBackPressed() {
        currentFragment?.let {
            // The fragment sees the press first, and only a false result falls through to the
            // default handling.
            if (it is BackPressHandler && it.handleBackPress()){
                return;
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewType == 7) isWalletShowing = false;
    }
}
