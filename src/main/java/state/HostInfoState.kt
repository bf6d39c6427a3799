package state

import records.CatalogItem

/**
 * Host detail as the view models publish it; catalogItem, hostInfo, item, info and userInfo are the same
 * object under the names the screens read.
 */
data class HostInfoState(val catalogItem: CatalogItem?) {
    val hostInfo: CatalogItem? get() = catalogItem
    val item: CatalogItem? get() = catalogItem
    val info: CatalogItem? get() = catalogItem
    val userInfo: CatalogItem? get() = catalogItem
}
