package com.dranovio.chat.mvvm.view.mine.setting

import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.tasks.CallbackAdapter2
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.detail.ChatClickListener
import com.dranovio.chat.mvvm.detail.DetailActionListener
import com.dranovio.chat.mvvm.view.mine.UserViewModel
import com.dranovio.chat.stable.R
import com.dranovio.chat.utils.AppUtils
import databinding.FragmentBlacklistBinding
import model.UserItem
import state.LoadingState

class BlackListFragment : BaseBindingFragment() {
    /**
     * Null until onVisibleAgain runs with an attached activity.
     */
    var adapter: BlackListAdapter? = null
    lateinit var mViewBinding: FragmentBlacklistBinding
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Backs the adapter and may be narrowed; allUsers keeps the full set used to restore it.
     */
    val displayedUsers = ArrayList<UserItem>()
    val allUsers = ArrayList<UserItem>()
    override fun createBinding(): ViewBinding {
        mViewBinding = FragmentBlacklistBinding.bind(
            this.layoutInflater.inflate(
                R.layout.fragment_blacklist,
                null as ViewGroup?,
                false
            )
        )
        return mViewBinding as ViewBinding
    }

    override fun onFirstVisible() {
        val that = this
        // Finishing both refresh and load-more animations once loading stops keeps the spinner
        // from hanging.
        that.getViewModel().profile.observe(that) { busy: LoadingState ->
            if (!busy.loading) {
                that.mViewBinding.smartLayout.finishRefresh()
                that.mViewBinding.smartLayout.finishLoadMore()
            }
        }
        that.getViewModel().privacySetting.observe(that) { notice: BlackUserInfo ->
            val confirmation = that.getString(R.string.unblack_success)
            val appContext = AppUtils.getContext()
            if (appContext != null) {
                Toast.makeText(appContext, confirmation, Toast.LENGTH_SHORT).show()
            }
            // The index sent with the unblock points into the displayed (possibly filtered) list;
            // the same user leaves the full list too.
            that.allUsers.remove(that.displayedUsers.removeAt(notice.blackPosition))
            that.adapter?.notifyDataSetChanged()
        }
        // A new observer instance is used here, separate from the refresh listener set in
        // onVisibleAgain.
        that.getViewModel().notifySetting.observe(that, BlackListRefreshObserver(that))
    }

    override fun onVisibleAgain() {
        val that = this
        val module = that.mViewBinding
        val backIconUrl = "https://statics.sampleapp.example/icon/111/g3/" + "back_white_icon.png"
        module.topView.imgBack.setImageURI(backIconUrl)
        module.topView.backView.setOnClickListener(ViewActionClickListener(that, 16))
        val title = that.getString(R.string.profile_str)
        module.topView.titleText.text = title
        val searchIconUrl = "https://statics.sampleapp.example/icon/111/g3/" + "ic_search.png"
        module.searchImg.setImageURI(Uri.parse(searchIconUrl))
        module.searchImg.setOnClickListener(DetailActionListener(module, 5, that))
        val helpText = SearchTextWatcher(module, that)
        module.userEdit.addTextChangedListener(helpText)
        val hintListener = ChatClickListener(module, 8, that)
        module.recyclerView.setOnClickListener(hintListener)
        val scrollListener = BlackListRefreshObserver(that)
        // Pull-to-refresh goes through loadBlackList on the view model.
        module.smartLayout.setOnRefreshListener(scrollListener)
        module.smartLayout.setOnLoadMoreListener(CallbackAdapter2(that, 8))
        // Load-more is turned off; the list arrives in one response.
        module.smartLayout.setEnableLoadMore(false)
        // Starts a refresh at once so the list loads when the page is shown.
        module.smartLayout.autoRefresh()
        val ctx = that.activity
        // With no activity the adapter stays null and every notify call on it is skipped.
        adapter = ctx?.let { BlackListAdapter(it, displayedUsers, that.getViewModel()) }
        val linear = LinearLayoutManager(that.requireContext())
        module.recyclerView.layoutManager = (linear)
        module.recyclerView.adapter = (that.adapter)
        adapter?.itemClickListener = BlackListItemClickListener(that)
    }

    fun getViewModel(): UserViewModel {
        return userViewModel
    }

    class SearchTextWatcher(
        private val binding: FragmentBlacklistBinding,
        private val fragment: BlackListFragment,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Only an emptied field matters here: it hides the keyboard and restores the full
            // list.
            if (TextUtils.isEmpty(s.toString())) {
                val view = binding.userEdit
                val mgr =
                    fragment.requireContext().getSystemService("input_method") as InputMethodManager
                mgr.hideSoftInputFromWindow(view.windowToken, 0)
                val tempAll = fragment.allUsers
                // With nothing loaded yet the displayed list is left as is.
                if (tempAll.isNotEmpty()) {
                    val its = fragment.displayedUsers
                    with(its) {
                        clear()
                        addAll(tempAll)
                    }
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val PAGE_START = 0
    }
}
