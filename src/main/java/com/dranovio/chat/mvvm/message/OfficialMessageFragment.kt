/*
 * Shows official messages page by page in a pull-to-refresh list backed by the activity-scoped
 * MessageViewModel. A refresh resets pageNo to 1 and load-more increments it; each then requests
 * that page. The officialMsgs observer replaces or extends messageList, which the adapter shares,
 * and the loadingState observer closes the indicators once loading ends. onFirstVisible relies on
 * createBinding having already set the lateinit mViewBinding.
 */
package com.dranovio.chat.mvvm.message

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.stable.R
import app.ui.binding.FragmentOfficialBinding
import app.model.StringBundle

class OfficialMessageFragment : BaseBindingFragment() {
    companion object{
        const val START_INDEX = 0
    }

    lateinit var mViewBinding: FragmentOfficialBinding
    val viewModel: MessageViewModel by activityViewModels()

    private var adapter: OfficialMsgAdapter? = null
    private val messageList = arrayListOf<StringBundle>()
    /**
     * This starts at 1 (START_INDEX + 1), the same value a refresh resets it to, so the first
     * request is for page 1.
     */
    private var pageNo = START_INDEX + 1

    /** The current page under the name the refresh listener reads. */
    val page: Int get() = pageNo

    override fun onFirstVisible() {
        val imgUrl = "https://static.example/icon/111/g3/" + "back_white_icon.png"
        mViewBinding.topView.imgBack.setImageURI(imgUrl)
        val titleStr = getString(R.string.app_name)+" "+ getString(R.string.official_str)
        mViewBinding.topView.titleText.text = titleStr

        mViewBinding.topView.backView.setOnClickListener {
            activity?.finish()
        }
        mViewBinding.smartLayout.setOnRefreshListener {
            pageNo = 1
            viewModel.getOfficialInbox(pageNo)
        }
        mViewBinding.smartLayout.setOnLoadMoreListener {
            pageNo += 1
            viewModel.getOfficialInbox(pageNo)
        }
        // This starts a refresh, which runs the refresh listener registered above and requests
        // page 1. The listeners must be set before this call.
        mViewBinding.smartLayout.autoRefresh()
        // The adapter is handed messageList itself, so the observer edits that list in place and
        // then notifies the adapter. The adapter stays null if the fragment has no activity.
        adapter = activity?.let{OfficialMsgAdapter(it, messageList)}
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter

        viewModel.officialMsgs.observe(this) {
            // Page 1 replaces the entries, later pages append; load-more stays on while pages follow.
            if (pageNo == 1) messageList.clear()
            messageList.addAll(it.officialMsg.list)
            adapter?.notifyDataSetChanged()
            // When hasMore is false, load-more is disabled, so pageNo stops advancing past the
            // last page.
            mViewBinding.smartLayout.setEnableLoadMore(it.officialMsg.hasMore)
        }
        viewModel.loadingState.observe(this) { result ->
            if (!result.isLoading) {
                mViewBinding.smartLayout.closeHeaderOrFooter()
                mViewBinding.smartLayout.finishLoadMore()
            }
        }
    }

    override fun createBinding(): ViewBinding {
        mViewBinding = FragmentOfficialBinding.inflate(layoutInflater)
        return mViewBinding
    }
}
