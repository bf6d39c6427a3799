/*
 * Shows the wallet screen: a balance label, a three-column grid of goods and a first-charge
 * banner, all driven by the activity-scoped WalletViewModel. createBinding must run before
 * onFirstVisible and onResume, because both read mViewBinding. onFirstVisible adjusts the layout
 * for the "ww_type" argument, then wires the refresh, the grid and the LiveData observers, and
 * finally starts the view model's timer. onResume reloads info and purchases and posts a
 * TaggedValue. requestWallet builds a ScoreRecord and hands it to viewModel.onEvent, both from
 * pull-to-refresh and from the delayed first load.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dranovio.chat.mvvm.base.BaseBindingFragment
import com.dranovio.chat.mvvm.common.AppPrefs
import app.model.PayInfo
import app.tasks.TaskDispatcher
import app.ui.binding.FragmentWalletBinding
import decoration.GridSpacingDecoration
import app.model.TaggedValue
import org.greenrobot.eventbus.EventBus
import records.ScoreRecord
import a2.DelayedRunner

class WalletFragment : BaseBindingFragment() {
    /**
     * Assigned only in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding:FragmentWalletBinding

    /**
     * Scoped to the host activity, so every fragment of that activity that requests it the same
     * way shares one instance.
     */
    val viewModel:WalletViewModel by activityViewModels()

    var adapter: WalletGoodAdapter? = null

    val items = arrayListOf<PayInfo>()
    /**
     * Stays null until the first tap on walletFirstContainer.
     */
    var helper: WalletRechargeDialog?=null
    /**
     * Reused by every requestWallet call and cleared first each time, so it holds exactly [0, 3]
     * when sent.
     */
    val selectedTypes = arrayListOf<Int>()

    companion object {
        // No branch in onFirstVisible matches 0, so the default keeps the full layout with the
        // back button and title.
        const val defaultType = 0
    }

    override fun onResume() {
        super.onResume()
        viewModel.getInfo()
        viewModel.queryPurchases()
        mViewBinding.diamondTv.text = AppPrefs.limit.toString()
        EventBus.getDefault().post(
            TaggedValue(
                1, true
            )
        )
    }

    override fun createBinding(): ViewBinding? {
        mViewBinding = FragmentWalletBinding.inflate(layoutInflater)
        return mViewBinding
    }

    override fun onFirstVisible() {

        // With no arguments the subject is null, and like 0 it matches no branch.
        when (arguments?.getInt("ww_type", defaultType)) {
            1 -> {
                mViewBinding.flBack.visibility = View.GONE
                mViewBinding.tvTopTitle.visibility = View.GONE
                rootBinding?.contentView?.visibility = View.GONE
                val layoutParams = mViewBinding.topView.layoutParams

                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginDp = 19
                    // Converts dp to px with rounding, e.g. density 2.75 gives 19 * 2.75 + 0.5 =
                    // 52.75, so 52 px.
                    val marginPx = (resources.displayMetrics.density * marginDp + 0.5f).toInt()
                    layoutParams.topMargin = marginPx
                }

                // Reassigning the params makes the changed margin take effect.
                mViewBinding.topView.layoutParams = layoutParams

                val viewLayoutParams = mViewBinding.smartLayout.layoutParams

                if (viewLayoutParams is ViewGroup.MarginLayoutParams) {
                    val marginDp = 0
                    // A 0 margin is the same in every density, so no conversion is needed.
                    viewLayoutParams.topMargin = marginDp
                }
                mViewBinding.smartLayout.layoutParams = viewLayoutParams
            }
            2 -> {
                mViewBinding.root.background = null
                mViewBinding.flBack.visibility = View.GONE
                mViewBinding.tvTopTitle.visibility = View.GONE
                rootBinding?.contentView?.visibility = View.GONE
            }
        }

        viewModel.initialize(requireContext())
        mViewBinding.diamondTv.text = AppPrefs.limit.toString()

        mViewBinding.imgBack.setImageURI("https://statics.example/icon/111/g3/" + "back_white_icon.png")

        mViewBinding.flBack.setOnClickListener { activity?.finish() }

        mViewBinding.smartLayout.setOnRefreshListener{
            requestWallet()
        }
        // Replaces all the paint flags with strike-through alone, so the original price is drawn
        // crossed out.
        mViewBinding.walletOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        DelayedRunner.schedule(this, {
            requestWallet()
        }, 200L)
        // Null when no activity is attached; the later adapter?. calls then do nothing.
        adapter = activity?.let { WalletGoodAdapter(it,items) }
        val layoutManager = StaggeredGridLayoutManager(3,
            StaggeredGridLayoutManager.VERTICAL
        )
        mViewBinding.recyclerView.layoutManager = layoutManager
        // 7dp converted to pixels, or no spacing without an attached activity
        val spacing = activity?.let { (it.resources.displayMetrics.density * 7f + 0.5f).toInt() } ?: 0
        val autoSpacingItemDecoration = GridSpacingDecoration(spacing)
        mViewBinding.recyclerView.addItemDecoration(autoSpacingItemDecoration)
        mViewBinding.recyclerView.adapter = adapter
        adapter?.itemClickListener = WalletItemClickListener(this)
        // If helper is null, null == false is false, so the dialog is only re-shown if it was
        // opened before and is no longer added.
        viewModel.purchaseEvent.observe(this) {
            viewModel.getInfo()
            if (helper?.isAdded == false) helper?.show(childFragmentManager, "more")
        }
        // Fills the goods grid and the first-charge banner from the loaded goods.
        viewModel.purchaseEvent.observe(this, TaskDispatcher(this, 15))
        viewModel.timerEvent.observe(this){
            try {
                // A null tag throws here and the catch swallows it, leaving the visibility
                // unchanged; notifyDataSetChanged still runs afterwards.
                val originTextByTag = AppPrefs.getPrice(mViewBinding.walletOriginalPrice.tag.toString())
                mViewBinding.walletOriginalPrice.visibility=View.VISIBLE
                mViewBinding.walletOriginalPrice.text = originTextByTag
                val textByTag = AppPrefs.getPrice(mViewBinding.walletCurrentPrice.tag.toString())
                mViewBinding.walletCurrentPrice.text = textByTag
            }catch (e:Exception){

            }
            adapter?.notifyDataSetChanged()
        }
        mViewBinding.walletFirstContainer.setOnClickListener {
            // The dialog is built lazily once and reused on later taps.
            // The sheet starts the purchase itself on the same activity-scoped WalletViewModel.
            if(helper == null)
                helper = WalletRechargeDialog()
            helper?.show(childFragmentManager, "more")
        }

        // Swallows clicks while the loading overlay is shown
        mViewBinding.loadingView.root.setOnClickListener { }
        viewModel.loading.observe(this) { info ->
            if (info.loading) {
                mViewBinding.loadingView.root.visibility = View.VISIBLE

            } else {
                mViewBinding.loadingView.root.visibility = View.GONE
                // The balance is reread from AppPrefs each time loading ends.
                mViewBinding.diamondTv.text = AppPrefs.limit.toString()
                DelayedRunner.schedule(this, {
                    adapter?.notifyDataSetChanged()
                }, 200L)
            }
        }
        // Ends both the refresh and the load-more animations once a result is no longer loading.
        viewModel.result.observe(this) { info ->
            if (!info.loading) {
                mViewBinding.smartLayout.finishRefresh()
                mViewBinding.smartLayout.finishLoadMore()
                mViewBinding.diamondTv.text = AppPrefs.limit.toString()
            }
        }
        // Called after every observer is registered, so no timer value is emitted before an
        // observer exists.
        viewModel.doTimer()
        // The first-charge countdown shows in the tip row (WalletRefreshObserver), it does not reload the goods.
        viewModel.message.observe(this, WalletRefreshObserver(this))
    }

    fun requestWallet(){
        val value = ScoreRecord()
        selectedTypes.clear()
        selectedTypes.add(0)
        selectedTypes.add(3)
        // The player comes from the country code, with loss and win always reset to 0.
        value.player = AppPrefs.countryCode
        value.loss = 0
        value.win = 0
        value.history = selectedTypes
        viewModel.onEvent(value)
    }
}
