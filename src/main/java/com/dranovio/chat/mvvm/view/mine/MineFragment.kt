/*
 * Fills a panel header from AppPrefs, wires taps on the header, and lists CounterState entries
 * fetched through UserViewModel. On first visibility it registers three LiveData observers and
 * then launches getGListCoroutine, whose groupListEvents result refills items. Tapping an entry
 * starts one of two login coroutines. URLs that arrive on notice or message open screen 8 under
 * the web_url key.
 */
package com.dranovio.chat.mvvm.view.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.base.BaseFragmentActivity
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.stable.R
import kotlinx.coroutines.launch
import records.CounterState
import app.ui.binding.PanelBinding
import adapter.ItemAdapter

class MineFragment : BaseBindingFragment() {

    private val viewModelLazy = viewModels<UserViewModel>()
    private val viewModel: UserViewModel get() = viewModelLazy.value
    /**
     * Assigned in createViewBinding and read by onFirstVisible, so reading it before that
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: PanelBinding
    private var adapter: BigListAdapter? = null
    /**
     * This list is handed to the adapter when the adapter is created, and the groupListEvents
     * observer clears and refills it.
     */
    private val items = arrayListOf<CounterState>()

    override fun createViewBinding(): ViewBinding {
        mViewBinding = PanelBinding.inflate(layoutInflater, null, false)
        return mViewBinding
    }

    override fun onFirstVisible() {
        mViewBinding.topView.titleText.text = getString(R.string.g_title)

        val fileName = if (AppPrefs.userType == 1) "back_white_icon.png" else "back_white_icon.png"
        mViewBinding.topView.imgBack.setImageURI("https://cdn.example/icon/111/g3/$fileName")
        mViewBinding.topView.backView.setOnClickListener { activity?.finish() }
        mViewBinding.topHeadIv.setImageURI(AppPrefs.head)
        mViewBinding.topNameTv.text = AppPrefs.nickname
        mViewBinding.topDiaTv.text = AppPrefs.limit.toString()
        mViewBinding.topDiaIv.setOnClickListener { MatchWinHelper.showMatchWinDialog(requireContext()) }
        mViewBinding.topDiaTv.setOnClickListener { ToastHelper.showToast("本地通知消息处理点") }
        mViewBinding.topDiaReIv.setOnClickListener{ payCoroutine(viewModel) }
        mViewBinding.gTskRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        adapter = BigListAdapter(requireContext(), items as ArrayList<Any>)
        adapter!!.itemClickListener = object : ItemAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Looks up the tapped entry in the adapter's items; if that entry is null, the
                // click does nothing.
                val item = adapter?.items?.get(position) as CounterState? ?: return
                if (item.count == 16) {
                    // url holds comma-separated parts; the second one is the id
                    item.url.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().apply {
                        // Only a URL with exactly two parts launches the login: "a,42" passes
                        // "42", and "a,42," also passes "42" because dropLastWhile removes the
                        // trailing empty part, while "a" or "a,b,c" does nothing.
                        if (size == 2) viewModel.viewModelScope.launch { loginCoroutine(get(1), viewModel) }
                    }
                }else{
                    // Every entry count other than 16 starts jLoginCoroutine, which takes nothing
                    // from the entry.
                    viewModel.viewModelScope.launch { jLoginCoroutine(viewModel) }
                }
            }
            override fun onItemLongClick(position: Int): Boolean = false
        }
        mViewBinding.gTskRecyclerview.adapter = adapter

        viewModel.groupListEvents.observe(this) { event ->
            event.bannerListResponse?.hits?.apply {
                // only item types 16 and 17 are shown
                filterNot { it.count == 16 || it.count == 17 }.also { removeAll(it) }
                // removeAll changes hits itself, so a response with counts [16, 5, 17] is left as
                // [16, 17], and that list then replaces items.
                items.clear()
                items.addAll(this)
                if (items.isNotEmpty()) adapter?.notifyDataSetChanged()
            }
        }

        viewModel.notice.observe(this) {
            // If the event or its URL is null, the observer returns early and no screen opens.
            val url = it?.gLoginResponse?.url ?: return@observe
            val bundle = Bundle()
            bundle.putString("web_url", url)
            BaseFragmentActivity.Launcher.startWithExtras(requireContext(), 8, bundle)
        }

        viewModel.message.observe(this) {
            val rel = it?.gJLoginResponse?.rel ?: return@observe
            val bundle = Bundle()
            bundle.putString("web_url", rel)
            BaseFragmentActivity.Launcher.startWithExtras(requireContext(), 8, bundle)
        }

        // Launched after the observers above are registered.
        viewModel.viewModelScope.launch { getGListCoroutine(viewModel) }
    }

    override fun onResumeAfterPause() {
    }
}
