/*
 * Mirrors the grid layout manager's page changes onto the dialog's page indicator and ignores page
 * starts.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.mvvm.widgets.pageview.PagerGridLayoutManager

class GiftPageListener(private val dialog: GiftDialog)  : PagerGridLayoutManager.OnPageChangeListener {
    override fun onPageStart() {

    }
    override fun onPageChanged(page: Int) {
        dialog.mViewBinding.pageIndicator.setCurrentPage(page)
    }


}
