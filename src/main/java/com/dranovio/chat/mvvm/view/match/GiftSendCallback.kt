package com.dranovio.chat.mvvm.view.match

import app.model.ChatSettings
import com.dranovio.chat.mvvm.view.dialog.gift.GiftActionListener

/**
 * Gift callback of the gift dialog opened from the match call's gift button. The dialog sends the
 * gift itself; this callback holds no screen, so it has nothing more to show.
 */
class GiftSendCallback : GiftActionListener {
    /**
     * Neither selecting nor clicking an item needs anything from this callback.
     */
    override fun onItemSelect(chatSettings: ChatSettings?) {
    }

    override fun onItemClick(chatSettings: ChatSettings?, position: Int) {
    }
}
