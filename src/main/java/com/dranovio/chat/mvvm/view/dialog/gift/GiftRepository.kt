package com.dranovio.chat.mvvm.view.dialog.gift

import com.dranovio.chat.network.BaseRepository

/**
 * Gets launchApi and api from BaseRepository and adds nothing of its own.
 */
class GiftRepository : BaseRepository() {
}
