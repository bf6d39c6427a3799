/*
 * Forwards every click to owner.toggleCountryList, passing the goods, country list and adapter
 * captured at construction.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.view.View
import records.InvoiceDocument
import records.NameEntry
import shop.CountryDialogAdapter

class CountrySelectClickListener constructor(val owner: WalletRechargeDialog,
                                             val goods: InvoiceDocument,
                                             countryList: ArrayList<Any>,
                                             val countryDialogAdapter: CountryDialogAdapter) : View.OnClickListener {
        /**
         * This is exposed as a read-only List, but the same instance is cast to
         * MutableList<NameEntry> on click, so it should hold only NameEntry items.
         */
        val countryList: List<Any> = countryList

        override fun onClick(v: View) {
            owner.toggleCountryList(goods, countryList as MutableList<NameEntry>, countryDialogAdapter)
        }
    }
