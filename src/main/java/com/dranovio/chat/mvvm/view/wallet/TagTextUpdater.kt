/*
 * Fills both price views with stored prices, each looked up by the text of its view's tag; the
 * Long argument is not read.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.view.View
import com.dranovio.chat.mvvm.common.AppPrefs

class TagTextUpdater(private val fragment: FirstChargeDialogFragment): Function1<Long?, Unit> {
    override fun invoke(it: Long?) {
        AppPrefs.userType
        val price = AppPrefs.getPrice(fragment.mViewBinding.tvPrice.tag.toString())
        fragment.mViewBinding.tvPrice.visibility = View.VISIBLE

        fragment.mViewBinding.tvPrice.text = price
        // A null tag becomes the text "null" before the lookup.
        val secondPrice = AppPrefs.getPrice(fragment.mViewBinding.tvSecondPrice?.tag.toString())
        fragment.mViewBinding.tvSecondPrice.text = secondPrice
    }
}
