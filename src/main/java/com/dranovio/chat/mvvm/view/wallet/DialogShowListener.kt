/*
 * When a bottom sheet dialog is shown, sets its peek height to 90% of the screen height from the
 * fragment's display metrics, then re-lays out the sheet's container; nothing happens if no sheet
 * view is found.
 */
package com.dranovio.chat.mvvm.view.wallet

import android.content.DialogInterface
import android.view.View
import com.dranovio.chat.stable.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener(val fragment: WalletWwDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val sheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: View? = sheetDialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val displayMetrics = fragment.resources.displayMetrics
            // For example, a display 2000 pixels tall gives a peek height of 1800.
            val bottomSheetHeight = (displayMetrics.heightPixels * 0.9).toInt()
            val behavior = sheetDialog.behavior
            behavior.peekHeight = bottomSheetHeight
            bottomSheet.parent.parent.requestLayout()
        }
    }
}
