/*
 * Shows a bottom-anchored gift panel: a paged grid of gifts, the user's balance, a recharge entry
 * and a send button, all driven by an activity-scoped GiftViewModel. onStart hides the navigation
 * bar and asks the view model to load gifts. setupView wires the tab toggle group, the
 * RecyclerView over giftList, and observers for the gift list, send event, loading state, user
 * info and send result, then requests user info for giftSourceId. The listener and observer
 * objects are given the dialog itself and reach its state through the public accessors at the end,
 * several of which alias private fields. createBinding must run before setupView, because
 * mViewBinding is lateinit.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.dranovio.chat.mvvm.base.BaseDialogFragment
import com.dranovio.chat.mvvm.call.ActionClickListener
import com.dranovio.chat.mvvm.call.FunctionObserver
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.detail.ClickHandler2
import com.dranovio.chat.mvvm.widgets.pageview.PagerGridLayoutManager
import com.dranovio.chat.stable.R
import app.ui.binding.GiftDialogBinding
import kotlinx.coroutines.launch
import app.model.ChatSettings
import records.UserInfoRequest
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.tasks.CallbackAdapter
import app.tasks.CallbackAdapter3
import androidx.viewbinding.ViewBinding

/**
 * @Description 礼物面板弹窗
 */
class GiftDialog(
    private val context: Context?,
    private val mUid: String,
    private val giftSourceId : Int,
        private val callback: GiftActionListener?
) : BaseDialogFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Stays null if context is null when setupView runs; the RecyclerView then gets no adapter and
     * the fast-send listener is never attached.
     */
    private var giftAdapter: GiftAdapter? = null

    lateinit var mViewBinding: GiftDialogBinding
    private var isLoading = false // 是否正在加载
    private var pageSize = 0 // 总页数
    private var pageIndex = 0 // 初始页码
    /**
     * GiftAdapter is built over this same list instance, so the list is changed in place and never
     * reassigned.
     */
    val giftList = ArrayList<ChatSettings>()  // 礼物列表
        private var currentPage = 1
    /**
     * -1 means no gift is selected; it pairs with selectedGift.
     */
    var selectedIndex: Int = -1 // 记录当前选中的位置
    var selectedGift: ChatSettings? = null // 记录当前选中的礼物

    private val selectedGifts = ArrayList<ChatSettings>() // List to hold selected gift items

    /**
     * Shared with the host activity, so the loaded gifts and send state outlive this dialog and
     * are seen by other fragments of that activity.
     */
    val viewModel: GiftViewModel by activityViewModels()
    override fun onStart() {
        super.onStart()
        ImmersionBar.with(this)
                .transparentStatusBar()
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init()
        // Runs on every onStart, so the gift list is reloaded each time the dialog becomes
        // visible.
        viewModel.viewModelScope.launch {
            viewModel.loadGiftList()
        }
    }

    override fun getGravity() = Gravity.BOTTOM
    override fun createBinding(): ViewBinding {
        // Keeps the base class's gravity field in step with getGravity; dimAmount 0 gives the
        // window no dimming.
        gravity = Gravity.BOTTOM
        dimAmount = 0.0F
        // 在这之前context已经初始化
        mViewBinding = GiftDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_gift_board,null, false))
        return mViewBinding
    }

    override fun setupView(binding: ViewBinding) {
        //--------------------------------------------------------1.监听tab切换------------------------------------------
        // 1.监听 MaterialButtonToggleGroup 的切换事件
        (binding as GiftDialogBinding).materiaGroup.addOnButtonCheckedListener(GiftButtonCheckedListener(this))

        //--------------------------------------------------------2.礼物列表配置------------------------------------------
        mViewBinding.balanceTv.text = AppPrefs.getLimit().toString()
        // 初始化礼物列表适配器
        giftAdapter = context?.let {
            // The adapter is built only when a context is available.
            GiftAdapter(it, giftList)
        }
        // Lays the grid out in pages; GiftPageListener is told of page changes.
        val layoutManager = PagerGridLayoutManager()
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.setAdapter(giftAdapter)
        // 设置翻页监听
        layoutManager.setPageListener(GiftPageListener(this))
        //--------------------------------------------------------3.礼物列表点击事件------------------------------------------
        // 监听礼物列表点击
        giftAdapter?.fastSendClickListener =
            FastSendClickListener(this)


        //--------------------------------------------------------4.ViewModel监听------------------------------------------
        // 列表观察者
        viewModel.giftList.observe(this, GiftObserver(this, 0))
        // 点击发送礼物观察者
        viewModel.sendGiftEvent.observe(this, CallbackAdapter3(this, 7))
        // 正在加载礼物观察者
        viewModel.loading.observe(this, CallbackAdapter(this, 10))
        // The unchecked cast lets BalanceUpdateAction receive userInfo's value typed as Any?; it
        // must cope with whatever that LiveData emits.
        viewModel.userInfo.observe(this, FunctionObserver(BalanceUpdateAction(this) as Function1<Any?, Unit>, 4))
        // Same observer class as the gift-list observer, told apart only by the second argument.
        viewModel.sendResult.observe(this, GiftObserver(this, 1))


        // 充值
        mViewBinding.rechargeLl.setOnClickListener(ActionClickListener(this, 7))
        // The observers are registered above first, so the userInfo reply reaches
        // BalanceUpdateAction, which refreshes the balance shown in balanceTv.
        var params = UserInfoRequest()
        params.sourceId = this.giftSourceId
        viewModel.getUserInfo(params)

        // 赠送
        mViewBinding.giftBtn.setOnClickListener(ClickHandler2(this, 9))
    }

    // Names the panel's listeners use.
    val mContext: Context get() = context ?: requireContext()
    /**
     * Read-only views of private fields, exposed so listener classes outside the dialog can read
     * them.
     */
    val itemAdapter: GiftAdapter? get() = giftAdapter
    val gifts: ArrayList<ChatSettings> get() = giftList
    val viewBinding: GiftDialogBinding get() = mViewBinding
    val giftListener: GiftActionListener? get() = callback

    /** The quick-amount buttons of the selected gift (from its sceneRange), newest first in fastSendGroup. */
    val fastSendButtons = ArrayList<MaterialButton>()
    var tagCounter = 0

    /** The quantity picked with the quick-amount buttons. */
    var amount = 0

    // The send click and the send result read the quantity, selection and target under these names.
    var count: Int
        get() = amount
        set(value) { amount = value }
    /**
     * Read-only alias of amount; count is the writable alias of the same value.
     */
    val giftCount: Int get() = amount
    var selectedItem: ChatSettings?
        get() = selectedGift
        set(value) { selectedGift = value }
    val adapter: GiftAdapter? get() = giftAdapter
    val receiverUid: String get() = mUid
    val sourceId: Int get() = giftSourceId

    /** Set when a send request goes out; the send result clears it after taking the cost off the balance. */
    var sending = false
    /**
     * pendingSend and sending are one flag under two names.
     */
    var pendingSend: Boolean
        get() = sending
        set(value) { sending = value }

    /** Pages of 8 gifts. */
    var pageCount = 0
}
