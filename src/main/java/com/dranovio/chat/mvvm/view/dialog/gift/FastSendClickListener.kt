/*
 * Handles taps on the gift grid. It moves the highlight from the previously selected gift to the
 * tapped one, rebuilds the quick-amount buttons in the toggle group from the new gift's
 * semicolon-separated sceneRange, and checks the first amount. It reads and writes the dialog's
 * selectedIndex, fastSendButtons and tagCounter, which must stay in step with the group's
 * children.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import android.view.View
import com.dranovio.chat.stable.R
import com.google.android.material.button.MaterialButton
import adapter.ItemAdapter

class FastSendClickListener(private val dialog: GiftDialog) : ItemAdapter.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        // Tapping the gift that is already selected does nothing, so its buttons and checked
        // amount stay as they are.
        if (dialog.selectedIndex == position) {
            return
        }
        val old = dialog.itemAdapter?.items?.getOrNull(dialog.selectedIndex)
        old?.let {
            it.enabled = false
            dialog.itemAdapter?.notifyItemChanged(dialog.selectedIndex)
        }
        dialog.selectedIndex = position
        val selected = dialog.itemAdapter?.items?.getOrNull(dialog.selectedIndex)
        selected?.let {
            it.enabled = true
            dialog.mViewBinding.fastSendGroup.clearChecked()
            // Only buttons tracked in fastSendButtons are removed, so other children of the group
            // stay.
            dialog.fastSendButtons.forEach { button ->
                dialog.mViewBinding.fastSendGroup.removeView(button)
            }
            dialog.fastSendButtons.clear()
            it.sceneRange?.split(";")?.run {
                var amounts: List<String?> = this
                // buttons are inserted at index 0, so reverse to keep the original order
                if (amounts.size > 1) {
                    amounts = amounts.reversed()
                }
                amounts.forEach { amount ->
                    val button = View.inflate(
                        dialog.mContext,
                        R.layout.item_fast_send_view,
                        null
                    ) as MaterialButton
                    button.text = amount
                    // tagCounter only grows, so tags stay distinct across rebuilds.
                    button.tag = dialog.tagCounter
                    dialog.fastSendButtons.add(button)
                    dialog.mViewBinding.fastSendGroup.addView(button, 0)
                    dialog.tagCounter++
                }
            }
            // For example, "1;5;10" is inserted as 10, 5, 1 at index 0, which gives the group
            // order 1, 5, 10. The last button created is "1", so the first listed amount is
            // checked by default.
            val lastIndex =dialog.fastSendButtons.size-1
            val childId = dialog.fastSendButtons[lastIndex].id
            if (childId != dialog.mViewBinding.fastSendGroup.checkedButtonId) {
                dialog.mViewBinding.fastSendGroup.findViewById<MaterialButton>(childId)?.isChecked = true
            }
            dialog.itemAdapter?.notifyItemChanged(position)
        }
        dialog.itemAdapter?.items?.get(position)
    }

    override fun onItemLongClick(position: Int): Boolean {
        return false
    }

}
