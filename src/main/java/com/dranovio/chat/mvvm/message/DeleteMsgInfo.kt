/*
 * Wraps a DeleteMsgResponse in a data class compared by value.
 */
package com.dranovio.chat.mvvm.message

import records.DeleteMsgResponse

data class DeleteMsgInfo(val deleteInfo: DeleteMsgResponse)
