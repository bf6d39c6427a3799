/*
 * Carries the receipt record of a call request, which may be null.
 */
package com.dranovio.chat.mvvm.call

import records.ReceiptRecord

data class CallDataInfo(val reqCallResponse: ReceiptRecord?)
