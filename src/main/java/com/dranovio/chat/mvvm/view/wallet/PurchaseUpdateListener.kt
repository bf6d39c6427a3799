/*
 * Forwards billing purchase updates to the wallet view model. Non-OK responses are ignored; for an
 * OK one, each purchase is consumed, and one in the PURCHASED state first triggers
 * getCurrentFuncName.
 */
package com.dranovio.chat.mvvm.view.wallet

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class PurchaseUpdateListener(val viewModel: WalletViewModel):PurchasesUpdatedListener {

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
            for (purchase in purchases) {
                val status = purchase.purchaseState
                if (status == Purchase.PurchaseState.PURCHASED) {
                    viewModel.getCurrentFuncName()
                }
                // Runs for every purchase, whatever its state.
                viewModel.consumePurchase(purchase)
            }

        }
    }
}
