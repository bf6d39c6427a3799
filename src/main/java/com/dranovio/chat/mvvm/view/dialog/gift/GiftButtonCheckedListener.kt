/*
 * Reacts to checks in the quick-amount toggle group. When a preset button other than the custom
 * one is checked, its text becomes the dialog's amount and only that button gets the highlight
 * tint, while every other child, the custom button included, turns transparent.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.stable.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import androidx.core.content.ContextCompat

class GiftButtonCheckedListener(private val dialog: GiftDialog) :
    MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    ) {
        val childCount = group.childCount
        // Uncheck events and checks of the custom button are ignored, so the amount and tints stay
        // as they were.
        if (checkedId != dialog.mViewBinding.customButton.id && isChecked) {
            for (i in 0 until childCount) {
                val currentButton = group.getChildAt(i) as MaterialButton
                if (currentButton.id == checkedId && currentButton.id != dialog.mViewBinding.customButton.id) {
                    // Text that is not a whole number, such as "1.5", sets amount to 0.
                    dialog.amount = currentButton.text.toString().toIntOrNull() ?: 0
                    currentButton.backgroundTintList =
                        ContextCompat.getColorStateList(dialog.mContext, R.color.color_5748d5)
                } else if (currentButton.id != dialog.mViewBinding.customButton.id) {
                    currentButton.backgroundTintList =
                        ContextCompat.getColorStateList(dialog.mContext, R.color.transparent)
                } else {
                    currentButton.backgroundTintList =
                        ContextCompat.getColorStateList(dialog.mContext, R.color.transparent)
                }
            }
        }
    }
}
