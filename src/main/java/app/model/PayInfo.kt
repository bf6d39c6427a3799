/*
 * Copies an OrderBatch into payment fields, taking the single-item fields from the first pay item
 * and keeping the whole list. productId, coins and bonus only read description, orderId and price.
 */
package app.model

import records.LineItem
import records.OrderBatch

class PayInfo {
    var orderId = ""
    var currency: String = ""

    var price: Int = 0

    var itemName: String = ""

    var description = ""

    var items: MutableList<LineItem> = mutableListOf()

    // The names the wallet goods list reads: the store product id, the coins and the bonus coins.
    val productId: String get() = description
    val coins: String get() = orderId
    val bonus: Int get() = price

    fun apply(data: OrderBatch) {
        try {
            orderId = data.batchId.toString()

            // An empty list leaves the four single-item fields unchanged, while orderId and items
            // are still updated.
            if (data.payItem.isNotEmpty()) {
                price = data.payItem[0].unitPrice
                currency = data.payItem[0].description ?: "$"
                itemName = data.payItem[0].sku ?: ""
                description = data.payItem[0].currency ?: ""
            }

            items = data.payItem
        } catch (e: Exception) {
        }

    }
}
