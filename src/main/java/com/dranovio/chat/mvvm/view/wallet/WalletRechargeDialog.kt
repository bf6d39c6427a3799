/*
 * A bottom-sheet dialog that turns the goods document from the activity-scoped WalletViewModel
 * into purchase options for selectedProduct, plus a country list that can be shown or hidden.
 * onViewCreated sends both the current and later purchaseEvent goods through initGoodData, and
 * follows the loading stream to show an overlay. It dismisses when buyResult reports loading after
 * an option was clicked. If selectedProduct is null when goods arrive, the options list stays
 * empty. Clicking an option starts the billing flow or requests a URL with a DeliveryRecord,
 * depending on its lineNumber.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.PayInfo
import app.ui.binding.DialogMoreBinding
import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.stable.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import payment.PayOption
import payment.TagAdapter
import kotlinx.coroutines.launch
import records.DeliveryRecord
import records.InvoiceDocument
import records.NameEntry
import records.ScoreRecord
import adapter.ItemAdapter

class WalletRechargeDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance and its
     * viewModelScope.
     */
    @get:JvmName("walletViewModel")
    private val viewModel: WalletViewModel by activityViewModels()
    /**
     * Set by an option click and cleared on view creation or on the first loading buyResult, which
     * then dismisses; a loading buyResult with no prior click leaves the sheet open.
     */
    var awaitingPayment = false
    /**
     * Product whose batch lines become the options; initGoodData overwrites its items field in
     * place.
     */
    var selectedProduct: PayInfo? = null
    /**
     * Assigned in onCreateView, so every method that uses it must run after the view exists.
     */
    lateinit var binding: DialogMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the dialog is created, which happens after onCreate, for the custom
        // sheet style to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogMoreBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        awaitingPayment = false
        // Shows goods already loaded straight away; the observer below can deliver that same value
        // again, rebuilding the list a second time.
        viewModel.purchaseEvent.value?.goods?.let { initGoodData(it) }
        viewModel.purchaseEvent.observe(this, Observer {
            it.goods?.let { goods ->
                initGoodData(goods)
            }
        })
        // An empty listener makes the overlay consume taps, so the views under it cannot be
        // clicked while loading.
        binding.loadingView.root.setOnClickListener {  }
        viewModel.loading.observe(this, Observer {
            if (it.loading){
                binding.loadingView.root.visibility = View.VISIBLE
            }else{
                binding.loadingView.root.visibility = View.GONE
            }
        })
        viewModel.buyResult.observe(this, Observer {
            if (it.loading) {
                if (awaitingPayment){
                    awaitingPayment = false
                    dismiss()
                }
            }
        })
    }

    /** Shows the goods list the view model loaded (the goods observer calls this). */
    fun showGoods(goods: InvoiceDocument) = initGoodData(goods)

    /**
     * Rebuilds the options from scratch. In group 0, it copies into selectedProduct.items the
     * lines of the batch named like the product's description, with the last match winning. Each
     * line is then paired with products: lineNumber 0 with every product whose pageCount is 0,
     * other lines with every product whose pageCount is nonzero. For example, lines numbered 0 and
     * 2 against pageCounts 0, 0 and 5 give three options.
     */
    private fun initGoodData(goods: InvoiceDocument) {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        val mlist: ArrayList<PayOption> = arrayListOf()
        selectedProduct?.let { payInfo ->
            binding.cTv.text = payInfo.orderId
            for (payGoodInfo in goods.groups) {
                if (payGoodInfo.groupId == 0) {
                    for (batchInfo in payGoodInfo.products) {
                        if (payInfo.description == batchInfo.batchName){
                            // If no batch matches, items keeps what it held before, including
                            // lines from an earlier call.
                            payInfo.items = batchInfo.lines
                        }
                    }
                }
            }
            payInfo.items.forEach { lineItem ->
                if (lineItem.lineNumber == 0){
                    goods.products.orEmpty().forEach { moduleInfo ->
                        if (moduleInfo.pageCount == 0){
                            mlist.add(
                                PayOption(
                                    lineItem.quantity,
                                    lineItem.lineNumber,
                                    lineItem.description.orEmpty(),
                                    lineItem.sku.orEmpty(),
                                    lineItem.unitPrice,
                                    lineItem.currency.orEmpty(),
                                    payInfo.price,
                                    moduleInfo.documentId.orEmpty(),
                                    moduleInfo.documentTitle.orEmpty(),
                                    moduleInfo.format.orEmpty(),
                                    moduleInfo.author.orEmpty()
                                )
                            )
                        }
                    }
                }else{
                    goods.products.orEmpty().forEach { moduleInfo ->
                        if (moduleInfo.pageCount != 0){
                            mlist.add(
                                PayOption(
                                    lineItem.quantity,
                                    lineItem.lineNumber,
                                    lineItem.description.orEmpty(),
                                    lineItem.sku.orEmpty(),
                                    lineItem.unitPrice,
                                    lineItem.currency.orEmpty(),
                                    payInfo.price,
                                    moduleInfo.documentId.orEmpty(),
                                    moduleInfo.documentTitle.orEmpty(),
                                    moduleInfo.format.orEmpty(),
                                    moduleInfo.author.orEmpty()
                                )
                            )
                        }
                    }
                }
            }
        }
        // A new adapter and click listener replace the previous ones on each call.
        val adapter = MoreItemAdapter(requireContext(), mlist)
        binding.list.adapter = adapter
        adapter.setOnItemClickListener(object : ItemAdapter.ItemClickListener {
            override fun onItemClick(tv: View?, position: Int) {
                val payInfo = mlist[position]
                // The option's currency value serves as the billing product id and as the
                // DeliveryRecord driver.
                val product = payInfo.currency
                if (payInfo.lineNumber == 0) {
                    awaitingPayment = true
                    viewModel.launchBillingFlow(requireActivity(), product)
                } else {
                    awaitingPayment = true
                    // The record carries the option's quantity, currency, format and author, plus
                    // the stored country code.
                    val tUrlInfo = DeliveryRecord()
                    tUrlInfo.routeId = payInfo.quantity
                    tUrlInfo.driver = product
                    tUrlInfo.vehicle = payInfo.format
                    tUrlInfo.startPoint = payInfo.author
                    tUrlInfo.endPoint = AppPrefs.getCountryCode()
                    val coreScope = viewModel.viewModelScope
                    // The context is taken now because the coroutine runs in the view model's
                    // scope, which can outlive this dialog.
                    val mContext= requireContext()
                    coreScope.launch { getViewModel().getTUrl(tUrlInfo, mContext) }
                }
            }
            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })
        adapter.notifyDataChanged()

        // The country label shows the middleName of the header row whose firstName equals the
        // invoice number; with several matches the last wins, and with none the text stays as it
        // was.
        goods.header?.rows?.let { headerRows ->
            for (headerRowItem in headerRows){
                if (headerRowItem.firstName == goods.invoiceNumber){
                    binding.countryTv.text = headerRowItem.middleName.toString()
                }
            }
        }
        // Starts empty and is filled from the header rows only when the list is toggled.
        val mWalletTypeList: ArrayList<NameEntry> = arrayListOf()
        val walletTypeAdapter = TagAdapter(requireContext(), mWalletTypeList)
        val manager = FlexboxLayoutManager(requireContext())
        binding.countryList.layoutManager = manager
        binding.countryList.adapter = walletTypeAdapter
        // The icon and the label both toggle the same list.
        binding.countryIv.setOnClickListener { toggleCountryList(goods, mWalletTypeList, walletTypeAdapter) }
        binding.countryTv.setOnClickListener { toggleCountryList(goods, mWalletTypeList, walletTypeAdapter) }
        // Picking an entry sends an event for it and hides the list, its icon closed.
        walletTypeAdapter.setOnItemClickListener(object : ItemAdapter.ItemClickListener {
            override fun onItemClick(tv: View?, position: Int) {
                // The event names the chosen entry's firstName as the player; the other fields are
                // fixed values.
                val matchResult = ScoreRecord()
                matchResult.player = mWalletTypeList[position].firstName
                matchResult.losses = 0
                matchResult.wins = 0
                matchResult.history = arrayListOf(0, 3)
                getViewModel().onEvent(matchResult)
                binding.countryListGroup.visibility = View.GONE
                binding.countryIv.setImageResource(R.drawable.ic_country_a3)
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })
    }

    fun getViewModel(): WalletViewModel {
        return viewModel
    }
    /**
     * Flips the list's visibility and icon. On every toggle, opening or closing, it then replaces
     * the entries with the header rows. Without a header or rows, the earlier entries stay.
     */
    fun toggleCountryList(goods: InvoiceDocument, mWalletTypeList: MutableList<NameEntry>, walletTypeAdapter: TagAdapter) {
        if (binding.countryListGroup.visibility == View.VISIBLE) {
            binding.countryListGroup.visibility = View.GONE
            binding.countryIv.setImageResource(R.drawable.ic_country_a3)
        } else {
            binding.countryListGroup.visibility = View.VISIBLE
            binding.countryIv.setImageResource(R.drawable.ic_country_a1)
        }
        goods.header?.rows?.let { rows ->
            mWalletTypeList.clear()
            mWalletTypeList.addAll(rows)
            walletTypeAdapter.notifyDataChanged()
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
