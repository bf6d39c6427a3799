package com.dranovio.chat.network.repository

import com.dranovio.chat.network.BaseRepository

// 辅助仓库
class AuxiliaryRepository : BaseRepository() {

}
