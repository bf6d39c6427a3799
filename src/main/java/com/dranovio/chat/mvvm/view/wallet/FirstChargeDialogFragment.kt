/*
 * Shows a centered dialog that prices one OrderBatch. createBinding sets up the window and
 * inflates the layout into mViewBinding, which setupView then fills. setupView counts a daily use
 * in shared preferences and builds a PayInfo from the OrderBatch. It fills the two price labels
 * from cached prices keyed by product id and asks the view model for details on both ids. It then
 * wires the confirm and close clicks, starts the view model's countdown in a coroutine, and
 * observes the view model's message, timer and loading values.
 */
package com.dranovio.chat.mvvm.view.wallet

import androidx.viewbinding.ViewBinding
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import app.tasks.CallbackAdapter
import com.dranovio.chat.MainApp
import com.dranovio.chat.mvvm.base.BaseDialogFragment
import com.dranovio.chat.mvvm.call.FunctionObserver
import com.dranovio.chat.mvvm.call.FunctionObserver2
import com.dranovio.chat.mvvm.call.ViewActionClickListener
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ClickHandler
import com.dranovio.chat.stable.R
import databinding.FirstChargeDialogBinding
import kotlinx.coroutines.launch
import app.model.PayInfo
import app.model.TaggedValue
import records.OrderBatch
import util.ViewFinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class FirstChargeDialogFragment(activity: Activity, private val productDto: OrderBatch) :
    BaseDialogFragment() {
    /**
     * Scoped to the hosting activity, so its countdown and loading state last as long as the
     * activity, not just this dialog.
     */
    val viewModel by activityViewModels<WalletViewModel>()
    /**
     * Assigned in createBinding and read by setupView, so createBinding must run first or the
     * lateinit access throws.
     */
    lateinit var mViewBinding: FirstChargeDialogBinding
    private val context: Context = activity
    /**
     * Cleared and refilled in setupView so that it holds exactly the one PayInfo built from
     * productDto, even if the view is set up again.
     */
    private val selectedGoods: ArrayList<PayInfo> = ArrayList<PayInfo>()
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun dialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun createBinding(): FirstChargeDialogBinding {
        // The window settings are stored before the view is inflated and handed back to the base
        // class.
        gravity = Gravity.CENTER
        dimAmount = 0.5f
        animStyle = R.style.center_dialog_ani
        // The layout is inflated with no parent, so the root's XML layout parameters are not
        // applied at this point.
        mViewBinding = FirstChargeDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_frest_charge,null,false))
        return mViewBinding
    }

    override fun setupView(binding: ViewBinding) {
        // The incremented counter is saved under a per-day key: "ll_" plus the current day as
        // year-month-day in the English locale. commit writes synchronously before setup
        // continues.
        AppPrefs.dailyUsage++
        MainApp.getAppContext().getSharedPreferences("pref_app", 0).edit()
            .putInt("ll_" + SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ENGLISH
            ).format(Date(System.currentTimeMillis())), AppPrefs.dailyUsage).commit()
        EventBus.getDefault().post(TaggedValue(1,true))
        // Back presses and outside touches no longer dismiss the dialog, so only its own controls
        // can close it.
        isCancelable = false
        viewModel.initialize(requireContext())
        selectedGoods.clear()
        // Index 0 holds the product's channel id and index 1 the PayInfo description. The loop
        // below relies on this order.
        val productList = ArrayList<String>()
        val payInfo = PayInfo()
        payInfo.apply(productDto)
        productList.add(productDto.originalChannelProductId)
        productList.add(payInfo.description)
        selectedGoods.add(payInfo)
        mViewBinding.firstChargePrice1.setText(payInfo.currency + payInfo.itemName)
        mViewBinding.frestChargeCost.setText(payInfo.orderId +" + " +payInfo.price )
        // The second price label is struck through and stays hidden until the loop's index 0 shows
        // it.
        mViewBinding.firstChargePrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mViewBinding.firstChargePrice2.visibility = View.GONE
        for (i in productList.indices) {
            val productId = productList[i]
            if (i == 0) {
                // An empty cached price falls back to currency followed by itemName. The product
                // id is then kept in the view's tag.
                val costPrice = AppPrefs.getPrice(productId)
                if (costPrice.isEmpty()) {
                    mViewBinding.firstChargePrice2.text = payInfo.currency + payInfo.itemName
                } else {
                    mViewBinding.firstChargePrice2.text =costPrice
                }
                mViewBinding.firstChargePrice2.visibility = View.VISIBLE
                mViewBinding.firstChargePrice2.tag= productId
            }
            // This always runs, because the list has two entries, so it overwrites the text given
            // to firstChargePrice1 above.
            if (i == 1) {
                val costPrice =AppPrefs.getPrice(productId)
                if (costPrice.isEmpty()) {
                    mViewBinding.firstChargePrice1.text = payInfo.currency + payInfo.itemName
                } else {
                    mViewBinding.firstChargePrice1.text = costPrice
                }
                mViewBinding.firstChargePrice1.tag = productId
            }
        }
        // Both ids are queried together, in the same order as the labels.
        viewModel.queryProductDetails(productList)
        mViewBinding.firstChargeConfirmContainer.setOnClickListener(
            ViewActionClickListener(this, 18)
        )
        mViewBinding.frestChargeClose.setOnClickListener(ClickHandler(this, 14))
        // The view model is copied into a local before launching, so the coroutine works on that
        // instance.
        val model = viewModel
        ViewFinder.appScope().launch {
            model.startCountdown()
        }
        // Each observer is registered with this fragment as its lifecycle owner.
        viewModel.message.observe(this, CallbackAdapter(this, 15))
        viewModel.timer.observe(this, FunctionObserver(TagTextUpdater(this) as Function1<Any?, Unit>,11))
        viewModel.loading.observe(this, FunctionObserver2(LoadingObserver(this) as Function1<Any?, Unit>,10))
    }

}
