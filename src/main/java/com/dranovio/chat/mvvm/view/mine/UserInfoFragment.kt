/*
 * Shows and refreshes the user's profile. Views are first filled from AppPrefs, then replaced by
 * the server data that UserViewModel.getUserInfo publishes through userInfo. Results on profile
 * trigger another fetch and a toast, and any emission on group closes the screen. onSubmitClicked
 * builds an UpdateProfileQuery from the text fields.
 */
package com.dranovio.chat.mvvm.view.mine

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.network.NetworkResult.Success
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import app.ui.binding.UserInfoBinding
import records.UpdateUserInfoResponse

class UserInfoFragment : BaseBindingFragment() {

    /**
     * Set inside createBinding; any access before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: UserInfoBinding

    val viewModel : UserViewModel by viewModels()

    @SuppressLint("FragmentLiveDataObserve")
    override fun onFirstVisible() {
        // Cached prefs give an immediate display until the userInfo observer below overwrites
        // these views.
        val nickName = AppPrefs.nickname
        mViewBinding.tvName.setText(nickName)
        val vipLevel : Int = AppPrefs.vipLevel
        // The tvAge view shows vipLevel here but the server age once userInfo arrives.
        mViewBinding.tvAge.setText(vipLevel.toString())
        val head = AppPrefs.getHead()
        mViewBinding.imgHead.setImageURI(head)

        mViewBinding.tvNextBtn.setOnClickListener(ClickHandler2(this, 13))

        // Back arrow of the title bar
        val backIconUrl = "https://statics.cdn.example/icon/111/g3/" + "back_white_icon.png"
        mViewBinding.rlView.imgBack.setImageURI(backIconUrl)
        mViewBinding.rlView.flBack.setOnClickListener {
            requireActivity().finish()
        }


        viewModel.getUserInfo()
        viewModel.userInfo.observe(this, Observer {
            val userResponse = it.userResponse
            // customerName is used as the head image URI, with an empty string when it is missing.
            val url =  userResponse?.customerName?:""
            mViewBinding.imgHead.setImageURI(url)
            // Kotlin's toString on a null email or age yields the text "null".
            mViewBinding.tvName.setText(userResponse?.email.toString())
            mViewBinding.tvAge.setText(userResponse?.age.toString())
            userResponse?.customerName?.let {
                mViewBinding.imgHead.setImageURI(it)
            }
        })

        viewModel.profile.observe(this) {
            // Only a Success whose data is an UpdateUserInfoResponse is handled; anything else is
            // ignored.
            if ((it as Any?) is Success<*>) {
                val response = (it as Any as Success<*>).data as? UpdateUserInfoResponse ?: return@observe
                // A successful update refetches user info so the userInfo observer redraws the
                // views. The toast shows the server message either way, or empty text when it is
                // null.
                if(response.success){
                    viewModel.getUserInfo()
                }
                AppUtils.showToast(response.message?:"")
            }
        }

        // Every emission counts as success: a toast is shown through the app context and the
        // hosting activity finishes.
        viewModel.group.observe(this, Observer {
            val message = getString(R.string.update_success)
            AppUtils.getContext()?.let { context ->
                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            activity?.finish()
        })
    }

    /**
     * The name text fills both customerName and email. Age goes through toIntOrNull, so "25"
     * becomes 25 and "abc" or blank becomes null.
     */
    private fun onSubmitClicked(view: View) {
        val name = mViewBinding.tvName.text?.toString()
        val age = mViewBinding.tvAge.text?.toString()

        val updateProfileQuery = UpdateProfileQuery(
            customerName = name,
            age = age?.toIntOrNull(),
            email = name
        )
        viewModel.updateUserInfo(updateProfileQuery)
    }

    /**
     * Keeps the inflated binding in mViewBinding as a side effect so later callbacks can reach the
     * views.
     */
    override fun createBinding(): ViewBinding = UserInfoBinding.inflate(layoutInflater).also {
        mViewBinding = it
    }
}
