package records

/** Owned purchases upload. */
data class UpGoodsRequest(var items: MutableList<PurchaseItem> = mutableListOf())
