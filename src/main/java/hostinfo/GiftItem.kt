package hostinfo

/** Same received-gift tile as app.hostinfo.item.GiftIconItem. */
typealias GiftItem = app.hostinfo.item.GiftIconItem
