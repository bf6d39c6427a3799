package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository

// 钱包仓库
class WalletRepository : BaseRepository() {

}
