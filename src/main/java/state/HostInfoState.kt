package state

import records.CatalogItem

/**
 * Host detail as the view models publish it; catalogItem, hostInfo, item, info and data are the same
 * object under the names the screens read.
 */
data class HostInfoState(val catalogItem: CatalogItem?) {
    /** The same item, as the chat's block action reads it. */
    val userInfo: CatalogItem? get() = catalogItem
    /**
     * All of these are getters over catalogItem, so they are null together and never differ.
     */
    val hostInfo: CatalogItem? get() = catalogItem
    val item: CatalogItem? get() = catalogItem
    val info: CatalogItem? get() = catalogItem
    val data: CatalogItem? get() = catalogItem
}
