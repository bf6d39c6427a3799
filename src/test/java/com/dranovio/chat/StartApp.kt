package com.dranovio.chat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dranovio.chat.mvvm.login.LoginActivity
import com.dranovio.chat.stable.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: the stand-in servers (TestMainApp starts them), then the app from its launcher
 * activity: accept the policy, log in, and the main screen's four tabs, each saved as a screenshot
 * under target/screens/. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * A relative path, so screenshots land under the working directory the test runs in.
     */
    private val dir = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shot(login, "1-login")
        login.findViewById<View>(R.id.policy_check_view).performClick()
        login.findViewById<View>(R.id.loginBtn).performClick()
        var next = shadowOf(login).nextStartedActivity
        // Polls up to 200 rounds (about 5 s of sleeps plus looper work) for login to start the
        // next activity.
        repeat(200) { if (next == null) { idle(); next = shadowOf(login).nextStartedActivity } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        listOf("2-home", "3-match", "4-messages", "5-mine").forEachIndexed { i, name ->
            main.binding.tabLayout.getTabAt(i)!!.select()
            // Lets each tab's loading finish before the shot.
            repeat(20) { idle() }
            shot(main, name)
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // Explicit 1080x1920 measure and layout, so every view matches the size of the bitmap it
        // is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(dir, "$name.png")
        // The quality of 100 is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
