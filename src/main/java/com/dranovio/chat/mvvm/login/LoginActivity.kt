/*
 * Shows the login screen. A stored app token sends the user straight to MainActivity; otherwise
 * the policy line gets two tappable links, and the login button and policy check view are wired
 * up. LoginViewModel is shared through viewModels(), and its loginResult is observed twice: once
 * for a log line and once by CallbackAdapter3. The policy flag lives in policyChecked. The policy
 * text and the check view each toggle it and keep the check view's selected state in step, and
 * policyAccepted exposes the same flag to outside handlers.
 */
package com.dranovio.chat.mvvm.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.dranovio.chat.MainActivity
import com.dranovio.chat.mvvm.base.BaseBindingActivity
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.stable.R
import app.ui.binding.ItemBinding
import app.tasks.CallbackAdapter3
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.gyf.immersionbar.ImmersionBar

class LoginActivity : BaseBindingActivity() {

    // whether the user has accepted the policy
    private var policyChecked = false

    /** The policy acceptance as the click handlers read and flip it. */
    var policyAccepted: Boolean
        get() = policyChecked
        set(value) { policyChecked = value }

    /**
     * Scoped to this activity, so the same instance survives configuration changes and keeps its
     * LiveData values.
     */
    val viewModel: LoginViewModel by viewModels()

    /**
     * initContent casts binding back to ItemBinding, so the type inflated here and that cast must
     * agree.
     */
    override fun initBinding() = ItemBinding.inflate(layoutInflater)

    override fun initContent() {
        // A non-empty stored token counts as already logged in; LoginViewModel stores it after a
        // successful login.
        if (AppPrefs.appToken.isNotEmpty()) {
            startActivity(Intent(this@LoginActivity, MainActivity::class.java))
            finish()
        }

        // LiveData hands its latest value to a newly active observer, so this can also fire for a
        // result posted before the activity was recreated.
        viewModel.loginResult.observe(this) { result ->
            Log.d("login_activity", "login success")
        }

        // Login success goes on to the main screen (CallbackAdapter3 5).
        viewModel.loginResult.observe(this, CallbackAdapter3(this, 5))

        viewModel.loading.observe(this) {
        }

        (binding as ItemBinding?)?.apply {

            //服务协议
            val agreementTv = policyTv
            // Kept outside the try so the catch can fall back to the same text without spans.
            val policyText = getString(R.string.login_policy_content)

            try {
                val policy1 = getString(R.string.login_policy_1)
                val policy1Length = policy1.length
                val policy2 = getString(R.string.login_policy_2)
                val policy2Length = policy2.length
                val ssb = SpannableString(policyText)
                // indexOf gives -1 when a link phrase is missing from the full text, and setSpan
                // then throws IndexOutOfBoundsException, which the catch below handles. For
                // example, startIndex1 = -1 makes the range run from -1 to policy1Length - 1.
                val startIndex1 = policyText.indexOf(policy1)
                val startIndex2 = policyText.indexOf(policy2)
                val clickSpan1 = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val bundle = Bundle().apply {
                            putString("web_url", "https://policy.example/about/terms.html")
                            putString("web_title", getString(R.string.login_policy_1))
                        }
                        BaseFragmentActivity.Launcher.startWithExtras(
                            this@LoginActivity,
                            8,
                            bundle
                        )
                    }

                    // super applies the link colour and underline; the colour is then forced to
                    // white while the underline stays.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.WHITE
                    }
                }

                val clickSpan2 = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val bundle = Bundle().apply {
                            putString("web_url", "https://policy.example/about/terms.html")
                            putString("web_title", getString(R.string.login_policy_2))
                        }
                        BaseFragmentActivity.Launcher.startWithExtras(
                            this@LoginActivity,
                            8,
                            bundle
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.WHITE
                    }
                }
                // Exclusive flags keep text inserted at either edge of a phrase outside its link.
                ssb.setSpan(clickSpan1, startIndex1, startIndex1 + policy1Length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(clickSpan2, startIndex2, startIndex2 + policy2Length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                agreementTv.text = ssb
                // Without LinkMovementMethod the TextView does not route taps to the
                // ClickableSpans.
                agreementTv.movementMethod = LinkMovementMethod.getInstance()
                // Hides the highlight that would otherwise show behind a tapped link.
                agreementTv.highlightColor = Color.TRANSPARENT
            } catch (e: Exception) {
                // Any failure while building spans leaves the policy readable as plain,
                // non-clickable text.
                agreementTv.text = policyText
            }

            // Logs in once the policy is accepted (ClickHandler2 2), otherwise asks for it.
            loginBtn.setOnClickListener(ClickHandler2(this@LoginActivity, 2))

            agreementTv.setOnClickListener {
                // Same toggle as the check view below, so tapping either one flips the flag and
                // keeps the check view's selected state matching it.
                policyChecked = !policyChecked
                policyCheckView.isSelected = policyChecked
            }

            policyCheckView.setOnClickListener {
                policyChecked = !policyChecked
                policyCheckView.isSelected = policyChecked
            }
        }
    }

    override fun setupStatusBar() {
        // Uses the default ImmersionBar setup for this activity's status bar.
        ImmersionBar.with(this).init()
    }

    companion object {
        const val NO_FLAG = 0
    }
}
