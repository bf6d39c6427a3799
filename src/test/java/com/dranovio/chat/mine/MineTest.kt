package com.dranovio.chat.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranovio.chat.MainActivity
import com.dranovio.chat.TestServers
import com.dranovio.chat.Ui
import com.dranovio.chat.Ui.idle
import com.dranovio.chat.Ui.waitFor
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.mvvm.view.dialog.ConfirmDialog
import com.dranovio.chat.mvvm.view.mine.MineFragment2
import com.dranovio.chat.mvvm.view.mine.UserInfoFragment
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/** Jobs of the Mine tab: profile edit (1), settings (2), account (3), blacklist (6), web page (8), partner tasks (116). */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * A fresh account is signed in before each test, so every uid-based lookup below reads that
     * account's backend state.
     */
    private val backend = TestServers.servers.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun signedIn() { uid = Ui.signIn() }

    /** The main screen on its Mine tab, once the user info has reached it. */
    private fun mineTab(): Pair<ActivityController<MainActivity>, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab 3 is the one holding MineFragment2. If another tab is selected, the `first` lookup
        // below throws NoSuchElementException.
        main.get().binding.tabLayout.getTabAt(3)!!.select()
        val mine = main.get().supportFragmentManager.fragments.first { it is MineFragment2 }.requireView()
        // The name view reads "email,age", as the first test checks. Matching the email plus the
        // comma waits until the backend's user info has actually been shown, not just the layout's
        // text.
        waitFor { mine.text(R.id.tvName).takeIf { it.startsWith(backend.userInfo(uid).email + ",") } }
        return main to mine
    }

    /** BaseFragmentActivity as the app's Launcher starts it. */
    private fun screen(intent: Intent): Activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()

    /**
     * BaseFragmentActivity picks its screen from the "viewtype" extra. The numbers are the ones
     * listed in the class comment.
     */
    private fun screen(viewType: Int) = screen(Intent(app, BaseFragmentActivity::class.java).putExtra("viewtype", viewType))

    /** The next screen a click opened, with the view type it asked for. */
    private fun opened(viewType: Int): Intent = shadowOf(app).nextStartedActivity.also {
        assertEquals(BaseFragmentActivity::class.java.name, it.component!!.className)
        // A missing extra reads as 0, so an intent without a view type fails this check for every
        // type used here.
        assertEquals(viewType, it.getIntExtra("viewtype", 0))
    }

    /** Waits until the profile screen has shown the user info it asked for (it may overwrite earlier edits). */
    private fun loaded(profile: Activity) {
        // The info request can land after the test has typed into the fields. Waiting for it first
        // keeps edits from being overwritten.
        val f = (profile as BaseFragmentActivity).supportFragmentManager.fragments.filterIsInstance<UserInfoFragment>().first()
        waitFor { f.viewModel.userInfo.value }
        // A new account's name starts as "Guest" followed by the uid, and its age is 0; the
        // refusal test relies on both values.
        assertEquals("Guest$uid", profile.text(R.id.tvName))
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The list's rows after a layout pass. */
    private fun rows(rv: RecyclerView): List<View> {
        // A RecyclerView has no child rows until it is measured and laid out. The exact 1080×1920
        // size lets every row of these short lists be bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Lets the main looper's clock run (animations, delayed posts). */
    private fun runClock() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Refuses System.exit (the rest is allowed). */
    private class NoExit : SecurityManager() {
        // Both permission checks are left empty so that everything except exit is allowed. Only
        // checkExit below refuses.
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        // The message marks this refusal, so the handler can tell it apart from other failures.
        override fun checkExit(status: Int) { throw SecurityException(REFUSED) }
    }

    /**
     * Runs [block] while System.exit is refused; [block] gets a check telling whether the app's exit was refused
     * and its failure has reached the thread's end (the crash reporter would end the JVM for it otherwise).
     */
    private fun withoutExit(block: (exited: () -> Boolean) -> Unit) {
        // The previous manager and handler are saved and restored in `finally`, so later tests in
        // the same JVM can exit and report normally.
        val oldManager = System.getSecurityManager()
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        val exited = AtomicBoolean()
        System.setSecurityManager(NoExit())
        // The refusal may arrive wrapped in other exceptions, so the whole cause chain is
        // searched. Any other failure goes to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (generateSequence(e) { it.cause }.any { it.message == REFUSED }) exited.set(true) else oldHandler?.uncaughtException(t, e)
        }
        try {
            // The flag can be set from the thread that died. The AtomicBoolean makes that write
            // visible to the test thread polling it.
            block { exited.get() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(oldHandler)
            System.setSecurityManager(oldManager)
        }
    }

    /**
     * Reads the token directly from the app's prefs file. After a logout or deletion the tests
     * expect an empty string, not null.
     */
    private fun storedToken() = app.getSharedPreferences("pref_app", Context.MODE_PRIVATE).getString("b", null)

    companion object {
        // The handler matches on this text, so it must not occur in any other exception's message.
        const val REFUSED = "exit refused in tests"
    }

    @Test
    fun mineTabShowsTheUserAndOpensItsScreens() {
        val (_, mine) = mineTab()
        val info = backend.userInfo(uid)
        assertEquals("${info.email},${info.age}", mine.text(R.id.tvName))
        assertEquals(backend.coins(uid).toString(), mine.text(R.id.tvCoin))
        // The avatar's controller text contains the backend's customerName, which ties the shown
        // image to this account.
        assertTrue(mine.findViewById<SimpleDraweeView>(R.id.imgHead).controller.toString().contains(info.customerName))
        waitFor { mine.findViewById<RecyclerView>(R.id.g_RecyclerView).adapter!!.itemCount.takeIf { it == backend.getGList().hits.size } }

        // Each pair is a view and the view type its click must open. opened() consumes exactly one
        // intent per click.
        listOf(R.id.imgHead to 1, R.id.tvName to 1, R.id.llSeeting to 2, R.id.llAccount to 3, R.id.rlCoin to 7,
            R.id.g_title_arrow_tv to 116).forEach { (id, viewType) ->
            mine.findViewById<View>(id).performClick()
            opened(viewType)
        }
    }

    @Test
    fun profileEditIsSavedToTheBackendAndShownOnTheMineTab() {
        val (main, mine) = mineTab()
        mine.findViewById<View>(R.id.imgHead).performClick()
        val profile = screen(opened(1))
        loaded(profile)
        profile.findViewById<EditText>(R.id.tvName).setText("Nova$uid")
        profile.findViewById<EditText>(R.id.tvAge).setText("25")
        profile.findViewById<View>(R.id.tvNextBtn).performClick()
        // The screen finishes only once the save has gone through. A refused edit leaves it open,
        // as the next test checks.
        waitFor { profile.isFinishing.takeIf { it } }
        assertEquals("Nova$uid", backend.userInfo(uid).email)
        assertEquals(25, backend.userInfo(uid).age)
        assertEquals(app.getString(R.string.update_success), ShadowToast.getTextOfLatestToast())

        // Pausing and resuming the main screen makes the Mine tab request the user info again, so
        // the edited name and age appear.
        main.pause().resume()
        waitFor { mine.text(R.id.tvName).takeIf { it == "Nova$uid,25" } }
    }

    @Test
    fun profileEditRefusesAnEmptyNameAndAnAgeUnder18() {
        val profile = screen(1)
        loaded(profile)
        profile.findViewById<EditText>(R.id.tvName).setText("")
        profile.findViewById<View>(R.id.tvNextBtn).performClick()
        assertEquals(app.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast())

        profile.findViewById<EditText>(R.id.tvName).setText("Kid$uid")
        profile.findViewById<EditText>(R.id.tvAge).setText("17")
        profile.findViewById<View>(R.id.tvNextBtn).performClick()
        assertEquals(app.getString(R.string.age_tips), ShadowToast.getTextOfLatestToast())
        // Eleven digits exceed Int's 2147483647, so this input gets the please_input_age toast
        // rather than age_tips.
        profile.findViewById<EditText>(R.id.tvAge).setText("99999999999") // too long to be an age
        profile.findViewById<View>(R.id.tvNextBtn).performClick()
        assertEquals(app.getString(R.string.please_input_age), ShadowToast.getTextOfLatestToast())
        // Lets any request the clicks might have started run out before checking that the backend
        // still holds the new account's values.
        idle()
        assertEquals("Guest$uid", backend.userInfo(uid).email)
        assertEquals(0, backend.userInfo(uid).age)
        assertFalse(profile.isFinishing)
    }

    @Test
    fun accountShowsBalanceAndIdAndCopiesTheId() {
        val (_, mine) = mineTab()
        mine.findViewById<View>(R.id.llAccount).performClick()
        val account = screen(opened(3))
        // Computed as a Long, so a large zip cannot overflow. For example, zip 7 shows "77".
        assertEquals((backend.userInfo(uid).zip * 11L).toString(), account.text(R.id.verity_tv))
        assertEquals(uid, account.text(R.id.userid_tv))
        account.findViewById<View>(R.id.copy_tv).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(uid, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun partnerTaskOpensItsLoginPage() {
        val tasks = screen(116)
        val rv = tasks.findViewById<RecyclerView>(R.id.g_tsk_recyclerview)
        waitFor { rv.adapter!!.itemCount.takeIf { it == backend.getGList().hits.size } }
        val first = rows(rv)[0]
        assertEquals(backend.tasks[0].prefix, first.text(R.id.name_tv))
        first.performClick()
        // The page opens only after the login-link request returns, so the started intent is
        // polled for rather than read once.
        val page = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(8, page.getIntExtra("viewtype", 0))
        // Only the part of the task's url after its first comma is sent to gLogin. For example,
        // "a,b" sends "b".
        val url = backend.gLogin(backend.tasks[0].url.substringAfter(',')).url
        assertEquals(url, page.getStringExtra("web_url"))
        assertEquals(url, shadowOf(screen(page).findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun settingsOpenTermsPrivacyAndBlacklist() {
        val settings = screen(2)
        settings.findViewById<View>(R.id.termsus_tv).performClick()
        val terms = opened(8)
        val web = screen(terms)
        assertEquals(app.getString(R.string.terms_for_use), web.text(R.id.tvTopTitle))
        assertEquals(terms.getStringExtra("web_url"), shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        settings.findViewById<View>(R.id.privacy_tv).performClick()
        assertEquals(app.getString(R.string.privacy_polick), opened(8).getStringExtra("web_title"))
        settings.findViewById<View>(R.id.black_tv).performClick()
        opened(6)
    }

    @Test
    fun deleteAccountAfterConfirmEndsAtLogin() = withoutExit { exited ->
        val token = AppPrefs.appToken
        val settings = screen(2)
        settings.findViewById<View>(R.id.delcount_tv).performClick()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        dialog.findViewById<View>(R.id.comfirm_tv).performClick()
        // Logging out ends in a System.exit, refused here. The checks below run only after that
        // refusal has reached the thread's end.
        waitFor { exited().takeIf { it } }
        assertNull(backend.uidOf(token))
        assertFalse(runCatching { backend.userInfo(uid) }.isSuccess)
        // Deleting the account also clears the stored token, the account's user info, and the
        // token's mapping on the backend.
        assertEquals("", storedToken())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutClearsTheTokenAndEndsAtLogin() = withoutExit { exited ->
        val token = AppPrefs.appToken
        val settings = screen(2)
        settings.findViewById<View>(R.id.signout_tv).performClick()
        waitFor { exited().takeIf { it } }
        assertNull(backend.uidOf(token))
        // Unlike deletion, logging out keeps the account: its info can still be read. Only the
        // token is dropped.
        assertEquals(uid, backend.userInfo(uid).city)
        assertEquals("", storedToken())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun blacklistShowsSearchesAndUnblocks() {
        // The first three hosts are named Sofia, Maya and Elena, in that order, as the list check
        // shows.
        val (sofia, maya, elena) = backend.hostIds.take(3)
        for (host in listOf(sofia, maya, elena)) backend.block(uid, host, 1)
        val black = screen(6)
        val rv = black.findViewById<RecyclerView>(R.id.recyclerView)
        // The clock is run on every poll because the list fills through delayed posts.
        waitFor { runClock(); rv.adapter!!.itemCount.takeIf { it == 3 } }
        assertEquals(listOf("Sofia", "Maya", "Elena"), rows(rv).map { it.text(R.id.name_tv) })

        val edit = black.findViewById<EditText>(R.id.user_edit)
        // The search shows only names containing the typed text: "May" matches Maya alone.
        edit.setText("May")
        black.findViewById<View>(R.id.search_img).performClick()
        assertEquals(listOf("Maya"), rows(rv).map { it.text(R.id.name_tv) })
        // Clearing the text restores the full list without tapping search again.
        edit.setText("")
        assertEquals(3, rows(rv).size)

        rows(rv)[0].findViewById<View>(R.id.unblack_tv).performClick()
        waitFor { rv.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(listOf("Maya", "Elena"), rows(rv).map { it.text(R.id.name_tv) })
        assertEquals(listOf(maya, elena), backend.getBlackList(uid).list.map { it.uid })
        assertEquals(app.getString(R.string.unblack_success), ShadowToast.getTextOfLatestToast())

        // A user found by a search is unblocked: the cleared search shows exactly the users still blocked.
        edit.setText("Ele")
        black.findViewById<View>(R.id.search_img).performClick()
        rows(rv)[0].findViewById<View>(R.id.unblack_tv).performClick()
        // The backend is waited on first. The list then empties because the search had filtered it
        // down to the one user just unblocked.
        waitFor { backend.getBlackList(uid).list.takeIf { it.size == 1 } }
        waitFor { runClock(); rv.adapter!!.itemCount.takeIf { it == 0 } }
        edit.setText("")
        assertEquals(listOf("Maya"), rows(rv).map { it.text(R.id.name_tv) })
        assertEquals(listOf(maya), backend.getBlackList(uid).list.map { it.uid })
    }
}
