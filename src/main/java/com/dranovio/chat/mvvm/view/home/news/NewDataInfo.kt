/*
 * Wraps one page response, possibly null, so NewViewModel can post it through newsLiveData.
 */
package com.dranovio.chat.mvvm.view.home.news

import records.ShipmentBatch

data class NewDataInfo(val response : ShipmentBatch?)
