package com.dranovio.chat.mvvm.view.dialog.gift

import app.model.ChatSettings

/**
 * Callbacks for the gift list; onItemClick also passes the item's position.
 */
interface GiftActionListener {

    fun onItemSelect(chatSettings: ChatSettings?)

    fun onItemClick(chatSettings: ChatSettings?, position: Int)

}
