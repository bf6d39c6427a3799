package com.dranovio.chat

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.dranovio.chat.Ui.idle
import com.dranovio.chat.Ui.waitFor
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.network.websocket.WebSocketManager
import com.dranovio.chat.stable.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1 and 2: the app starts at LoginActivity, logs in against the stand-in backend and goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Touching servers starts them once for the JVM, before any test runs login.
     */
    private val servers = TestServers.servers

    /** AppPrefs keeps its preferences across the tests' apps: each test starts logged out, no first-charge product known. */
    @Before
    fun loggedOut() { AppPrefs.appToken = ""; AppPrefs.setWalletInfo(null) }

    @Test
    fun acceptPolicyAndLoginOpensTheMainScreenWithFourTabs() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.policy_check_view).performClick()
        login.findViewById<View>(R.id.loginBtn).performClick()
        // Waits for the login request's answer, which arrives off the main thread.
        val next = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(AppPrefs.appToken.isNotEmpty())
        // The saved uid must be the one the backend issued for that token.
        assertEquals(servers.backend.uidOf(AppPrefs.appToken), AppPrefs.uid)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(4, main.binding.tabLayout.tabCount)
        // Selecting tab 2 must move the pager to page 2, so tabs and pages stay linked.
        main.binding.tabLayout.getTabAt(2)!!.select()
        assertEquals(2, main.binding.viewPager.currentItem)
        // the IM connection opens to the stand-in with the session token
        waitFor { WebSocketManager.client?.takeIf { it.isOpen } }
    }

    @Test
    fun loginWithoutAcceptingThePolicyStaysOnLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.loginBtn).performClick()
        // Gives any request time to finish; still no activity may start and no token may be saved.
        idle(20)
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", AppPrefs.appToken)
    }

    @Test
    fun loginWhileTheServerRefusesKeepsTheLoginScreen() {
        // With the REST server stopped the login request fails; finally restarts it so later tests
        // in this JVM still reach it.
        servers.rest.stop()
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<View>(R.id.policy_check_view).performClick()
            login.findViewById<View>(R.id.loginBtn).performClick()
            idle(40)
            assertNull(shadowOf(login).nextStartedActivity)
            assertEquals("", AppPrefs.appToken)
        } finally {
            servers.rest.start()
        }
    }

    @Test
    fun policyLinkOpensTheWebPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val policy = login.findViewById<TextView>(R.id.policy_tv)
        (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)[0].onClick(policy)
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(BaseFragmentActivity::class.java.name, intent.component!!.className)
        // viewtype 8 selects the web page screen; 0 is returned only if the extra is missing.
        assertEquals(8, intent.getIntExtra("viewtype", 0))
        assertEquals(login.getString(R.string.login_policy_1), intent.getStringExtra("web_title"))
    }

    @Test
    fun storedTokenSkipsLogin() {
        // Any non-empty token is enough for the activity to forward to the main screen and finish.
        AppPrefs.appToken = "stored"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }
}
