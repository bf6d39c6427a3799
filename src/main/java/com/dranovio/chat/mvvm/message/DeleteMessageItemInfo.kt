/*
 * Wraps a DeleteMessageItemResponse in a data class compared by value.
 */
package com.dranovio.chat.mvvm.message

import records.DeleteMessageItemResponse

data class DeleteMessageItemInfo(val deleMsgItem: DeleteMessageItemResponse)
