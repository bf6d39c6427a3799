/*
 * Wraps a block-list response, whose list BlackListRefreshObserver uses to rebuild both fragment
 * lists.
 */
package com.dranovio.chat.mvvm.view.mine.setting

import response.BlackListResp

data class BlackListInfo(val blackResp: BlackListResp)
