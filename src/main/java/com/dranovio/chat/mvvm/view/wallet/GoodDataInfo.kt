/*
 * Wraps one InvoiceDocument, so equality follows that value alone.
 */
package com.dranovio.chat.mvvm.view.wallet

import records.InvoiceDocument

data class GoodDataInfo(val goods: InvoiceDocument,
)
