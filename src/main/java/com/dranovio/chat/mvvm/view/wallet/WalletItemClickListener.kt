/*
 * Turns a tap on a wallet list row into either a direct purchase or the recharge sheet. A product
 * holding exactly one item of type 0 is bought at once through the view model with its
 * description. Any other product goes to a WalletRechargeDialog cached in the fragment's helper
 * field, so the sheet is built on the first such tap and reused after.
 */
package com.dranovio.chat.mvvm.view.wallet

import adapter.ItemAdapter
import android.os.Bundle
import android.view.View
import app.model.PayInfo

class WalletItemClickListener(val fragment: WalletFragment) :
    ItemAdapter.ItemClickListener {
    override fun onItemClick(view: View?, pos: Int) {
        // A missing adapter or list counts as size 0, so every tap is then ignored.
        if (pos < (fragment.adapter?.dataList?.size ?: 0)) {
            val product = fragment.adapter?.dataList?.get(pos) as PayInfo?
            if (product != null) {
                // A product with a single item of type 0 is handled directly, others open the dialog
                if (product.items.size == 1 && product.items.single().type == 0) {
                    fragment.viewModel.purchase(
                        fragment.requireActivity(),
                        product.description
                    )
                } else {
                    if (fragment.helper == null) {
                        val args = Bundle()
                        val helperDialog = WalletRechargeDialog()
                        helperDialog.arguments = args
                        fragment.helper = helperDialog
                    }
                    val helperDialog = fragment.helper
                    helperDialog?.selectedProduct = product
                    helperDialog?.show(fragment.childFragmentManager, "more")
                }
            }
        }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    override fun onItemLongClick(pos: Int): Boolean {
        return false
    }
}
