package com.dranovio.chat.mvvm.view.dialog.gift

import app.model.ChatSettings

/**
 * Callbacks for the gift list; onItemClick also passes the item's position.
 */
interface GiftActionListener {

    fun onItemSelect(chatSettings: ChatSettings?)

    fun onItemClick(chatSettings: ChatSettings?, position: Int)

    /** A gift went out: the selected gift and how many; the same answer as onItemClick. */
    fun onGiftSent(chatSettings: ChatSettings?, count: Int) = onItemClick(chatSettings, count)

}
