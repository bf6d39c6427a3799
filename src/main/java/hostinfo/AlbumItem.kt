package hostinfo

/**
 * One tile of the host page's album grid: the photo and, on the last tile of a longer album, how
 * many more photos there are (0 shows no badge).
 */
data class AlbumItem(val url: String?, val count: Int = 0)
