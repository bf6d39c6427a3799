/*
 * Builds and wires the settings screen. createBinding inflates the layout, fetches each required
 * child view by ID and stores them in a SettingBinding in mViewBinding. onFirstVisible reads that
 * binding, so createBinding must run first. onFirstVisible loads the arrow and back icons from
 * remote URLs, gives each row's text view a click listener chosen by class and int code, and
 * observes the profile LiveData with the fragment as owner.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RootBinding
import binding.SettingBinding
import app.ui.binding.TitleBarBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.mvvm.view.mine.UserViewModel
import com.dranovio.chat.stable.R
import com.facebook.drawee.view.SimpleDraweeView
import observer.FragmentObserver
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding

class SettingFragment : BaseBindingFragment() {

    /**
     * Fragment-scoped through viewModels; DeleteAccountAction reads it to launch its coroutine.
     */
    val viewModel by viewModels<UserViewModel>()

    lateinit var mViewBinding: SettingBinding
    override fun createBinding(): ViewBinding {
        // Inflated with no parent and not attached, so the root carries no parent layout params.
        val root = layoutInflater.inflate(R.layout.fragment_setting, null, false)
        // Looks up a required child view and fails with its resource name when it is missing
        fun requireView(id: Int): View = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val blackIv = requireView(R.id.black_iv) as SimpleDraweeView
        val blackTv = requireView(R.id.black_tv) as TextView
        val delcountIv = requireView(R.id.delcount_iv) as SimpleDraweeView
        val delcountTv = requireView(R.id.delcount_tv) as TextView
        // The feedback views are looked up only so that a missing one fails fast; SettingBinding
        // does not receive them.
        requireView(R.id.feedback_iv) as ImageView
        requireView(R.id.feedback_tv) as TextView
        // The included loading layout is wrapped directly in RootBinding from its ConstraintLayout
        // root.
        val loadingView = RootBinding(requireView(R.id.loading_view) as ConstraintLayout)
        val privacyIv = requireView(R.id.privacy_iv) as SimpleDraweeView
        val privacyTv = requireView(R.id.privacy_tv) as TextView
        val signoutIv = requireView(R.id.signout_iv) as SimpleDraweeView
        val signoutTv = requireView(R.id.signout_tv) as TextView
        val termsIv = requireView(R.id.terms_iv) as SimpleDraweeView
        val termsusTv = requireView(R.id.termsus_tv) as TextView
        val topView = TitleBarBinding.bind(requireView(R.id.topView))
        // Argument order must match SettingBinding's constructor, and the root cast fails if the
        // layout root is not a ConstraintLayout.
        mViewBinding = SettingBinding(
            root as ConstraintLayout,
            blackIv,
            blackTv,
            delcountIv,
            delcountTv,
            loadingView,
            privacyIv,
            privacyTv,
            signoutIv,
            signoutTv,
            termsIv,
            termsusTv,
            topView
        )
        return mViewBinding
    }

    override fun onFirstVisible() {

        mViewBinding.blackIv.setImageURI("https://assets.vendor.example/icon/111/g3/" + "arrow_white_right.png")
        mViewBinding.termsIv.setImageURI("https://assets.vendor.example/icon/111/g3/" + "arrow_white_right.png")
        mViewBinding.privacyIv.setImageURI("https://assets.vendor.example/icon/111/g3/" + "arrow_white_right.png")
        mViewBinding.delcountIv.setImageURI("https://assets.vendor.example/icon/111/g3/" + "arrow_white_right.png")
        mViewBinding.signoutIv.setImageURI("https://assets.vendor.example/icon/111/g3/" + "arrow_white_right.png")

        // The terms row and the delete-account row share SettingItemClickListener and are told
        // apart by codes 0 and 1.
        mViewBinding.termsusTv.setOnClickListener(SettingItemClickListener(this, 0))

        // Code 0 opens the in-app web page; code 1, used by blackTv below, starts launcher code 6
        // when an activity is attached.
        mViewBinding.privacyTv.setOnClickListener(SettingItemClickListener2(this, 0))

        mViewBinding.topView.titleText.text = getString(R.string.setting)
        mViewBinding.signoutTv.setOnClickListener(ClickHandler2(this, 14))
        mViewBinding.topView.imgBack.setImageURI("https://assets.vendor.example/icon/111/g3/" + "back_white_icon.png")
        mViewBinding.topView.backView.setOnClickListener(ViewActionClickListener(this, 17))
        mViewBinding.delcountTv.setOnClickListener(SettingItemClickListener(this, 1))

        mViewBinding.blackTv.setOnClickListener(SettingItemClickListener2(this, 1))

        viewModel.profile.observe(this, FragmentObserver(this, 14))
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
