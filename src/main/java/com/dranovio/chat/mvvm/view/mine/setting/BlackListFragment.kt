/*
 * Shows the user's block list in a refreshable list with a search box, and keeps two lists:
 * allUsers holds every loaded user and displayedUsers holds what the adapter shows.
 * Pull-to-refresh and notifySetting both go through BlackListRefreshObserver, which refills both
 * lists. An unblock reply on privacySetting removes one user from both lists. Clearing the search
 * box copies allUsers back into displayedUsers. Observers are registered in onFirstVisible, while
 * views, listeners and the adapter are set up in onVisibleAgain.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
     * Null until onVisibleAgain runs, and also when the fragment has no activity; callers use ?.
     * so updates are skipped in that case.
     */
    var adapter: BlackListAdapter? = null
    /**
     * Set by createBinding; observers and listeners read it, so reading it before createBinding
     * runs throws.
     */
    lateinit var mViewBinding: FragmentBlacklistBinding
    private val userViewModel: UserViewModel by viewModels()
    /**
     * This is the same list object the adapter is built on, so changing it and then notifying the
     * adapter updates the rows.
     */
    val displayedUsers = ArrayList<UserItem>()
    val allUsers = ArrayList<UserItem>()
    override fun createBinding(): ViewBinding {
        mViewBinding = FragmentBlacklistBinding.bind(
            this.layoutInflater.inflate(
                R.layout.fragment_blacklist,
                null,
                false
            )
        )
        return mViewBinding
    }

    override fun onFirstVisible() {
        // Any state that is not loading ends both the refresh and the load-more animations,
        // whatever else the state holds.
        getViewModel().profile.observe(this) { busy: LoadingState ->
            if (!busy.loading) {
                mViewBinding.smartLayout.finishRefresh()
                mViewBinding.smartLayout.finishLoadMore()
            }
        }
        getViewModel().privacySetting.observe(this) { notice: BlackUserInfo ->
            val confirmation = getString(R.string.unblack_success)
            val appContext = AppUtils.getContext()
            if (appContext != null) {
                Toast.makeText(appContext, confirmation, Toast.LENGTH_SHORT).show()
            }
            // The index sent with the unblock points into the displayed (possibly filtered) list;
            // the same user leaves the full list too.
            allUsers.remove(displayedUsers.removeAt(notice.blackPosition))
            adapter?.notifyDataSetChanged()
        }
        getViewModel().notifySetting.observe(this, BlackListRefreshObserver(this))
    }

    override fun onVisibleAgain() {
        val backIconUrl = "https://statics.sampleapp.example/icon/111/g3/" + "back_white_icon.png"
        mViewBinding.topView.imgBack.setImageURI(backIconUrl)
        mViewBinding.topView.backView.setOnClickListener(ViewActionClickListener(this, 16))
        mViewBinding.topView.titleText.text = getString(R.string.profile_str)
        val searchIconUrl = "https://statics.sampleapp.example/icon/111/g3/" + "ic_search.png"
        mViewBinding.searchImg.setImageURI(Uri.parse(searchIconUrl))
        mViewBinding.searchImg.setOnClickListener(DetailActionListener(mViewBinding, 5, this))
        mViewBinding.userEdit.addTextChangedListener(SearchTextWatcher(mViewBinding, this))
        mViewBinding.recyclerView.setOnClickListener(ChatClickListener(mViewBinding, 8, this))
        // Pull-to-refresh calls loadBlackList through BlackListRefreshObserver, and autoRefresh
        // below starts one such refresh.
        mViewBinding.smartLayout.setOnRefreshListener(BlackListRefreshObserver(this))
        mViewBinding.smartLayout.setOnLoadMoreListener(CallbackAdapter2(this, 8))
        mViewBinding.smartLayout.setEnableLoadMore(false)
        mViewBinding.smartLayout.autoRefresh()
        // A new adapter over displayedUsers is created on every call and replaces the previous
        // one; it stays null when there is no activity.
        adapter = activity?.let { BlackListAdapter(it, displayedUsers, getViewModel()) }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter
        adapter?.itemClickListener = BlackListItemClickListener(this)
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

        /**
         * Only an empty box acts here: it hides the keyboard and shows the full list again, while
         * non-empty text changes nothing in this watcher.
         */
        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s.toString())) {
                val view = binding.userEdit
                val inputManager =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                val allUsers = fragment.allUsers
                // With no users loaded, displayedUsers is left as it is.
                if (allUsers.isNotEmpty()) {
                    with(fragment.displayedUsers) {
                        clear()
                        addAll(allUsers)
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
