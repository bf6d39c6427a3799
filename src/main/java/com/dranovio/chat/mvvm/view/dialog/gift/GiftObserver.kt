/*
 * Applies observed values to the gift dialog, and type decides how each value is read. With type
 * 0, the value is a GiftDataInfo whose gifts replace the dialog's gift list and reset paging. Any
 * other type opens the wallet dialog, which refreshes the balance label when it closes.
 */
package com.dranovio.chat.mvvm.view.dialog.gift

import androidx.lifecycle.Observer
import app.model.ChatSettings
import com.dranovio.chat.mvvm.common.AppPrefs

class GiftObserver(private val dialog: GiftDialog, private val type: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val data = value as GiftDataInfo
                data.giftInfo.run {
                    dialog.giftList.run {
                        // Clearing first makes each emission replace the list rather than add to
                        // it.
                        clear()
                        // An empty list has no pages.
                        if (list.isNotEmpty()) {
                            if (list.size > 0) {
                                // 8 gifts per page
                                dialog.pageCount =
                                    if (list.size % 8 == 0) list.size / 8 else list.size / 8 + 1
                            }
                        } else {
                            dialog.pageCount = 0
                        }
                        list?.forEach { gift ->
                            val entry = ChatSettings()
                            // If a field copy throws, the entry keeps its defaults for the
                            // remaining fields and is still added.
                            try {
                                entry.status = gift.height
                                entry.name = gift.title ?: ""
                                entry.detail = gift.subtitle ?: ""
                                entry.position = gift.depth
                                entry.sceneRange = gift.summary ?: ""
                                entry.extra = gift.owner ?: ""
                            } catch (e: Exception) {
                            }
                            dialog.giftList.add(entry)
                        }
                        dialog.itemAdapter?.notifyDataSetChanged()
                    }
                }
                dialog.mViewBinding.pageIndicator.run {
                    setPageIndicators(dialog.pageCount)
                    // The indicator goes back to page 0 because the list has just been replaced.
                    setCurrentPage(0)
                }
            }
            else -> {
                val result = value as Boolean
                AppPrefs.showWalletDialog(
                    dialog.requireActivity(),
                    BalanceRefreshListener(dialog)
                )
            }
        }
    }
}
