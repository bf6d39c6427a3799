package entity

/** Same album tile as hostinfo.AlbumItem. */
typealias AlbumItem = hostinfo.AlbumItem
