/*
 * Turns a gift tap into a local chat entry: it appends a sending type-5 message built from the
 * stored user profile, scrolls to it, shows the floating gift banner, and queues
 * chatSettings.extra for playback when it contains "webp". Selecting an item does nothing.
 */
package com.dranovio.chat.mvvm.message

import com.dranovio.chat.mvvm.common.AppPrefs
import com.dranovio.chat.mvvm.view.dialog.gift.GiftActionListener
import app.model.ChatSettings
import app.model.MessageData
import app.model.ReportData

class GiftListener(private val fragment: ChatFragment) : GiftActionListener {
    override fun onItemSelect(chatSettings: ChatSettings?) {

    }

    override fun onItemClick(chatSettings: ChatSettings?, pos: Int) {
        val messageData = MessageData()
        messageData.nickname = AppPrefs.nickname
        messageData.uid = AppPrefs.uid
        messageData.head = AppPrefs.head
        messageData.type = 5
        messageData.giftIndex = pos
        messageData.giftName = chatSettings?.name?:""
        // Two gifts sent in the same millisecond share a clientId, so a messageUpdate for one
        // would change both.
        messageData.clientId = System.currentTimeMillis().toString()
        messageData.sending = true
        fragment.messages.add(messageData)
        fragment.messageAdapter?.notifyItemInserted(fragment.messages.size-1)
        fragment.scrollToBottomPending = true
        fragment.mViewBinding.recyclerView.scrollToPosition(fragment.messages.size - 1)
        chatSettings?.let {
            val reportData = ReportData()
            // The author is empty until the view model's data has loaded.
            val author = fragment.viewModel.dataLoaded.value?.item?.author
            reportData.fill(chatSettings, pos, author ?: "")
            fragment.mGiftFloatUtils.showGiftFloat(reportData)
            if(chatSettings.extra.contains("webp")){
                fragment.webpUrls.add(chatSettings.extra)
                // Only a gift sent while webpLoading is false starts playback; later ones are just
                // queued.
                if (!fragment.webpLoading) {
                    fragment.webpLoading = true
                    ChatFragment.startWebpPlayback(fragment)
                }
            }
        }

    }
}
