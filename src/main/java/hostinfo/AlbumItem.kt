package hostinfo

/**
 * One tile of the host page's album grid: the photo and, on the last tile of a longer album, how
 * many more photos there are (0 shows no badge).
 */
data class AlbumItem(val url: String?, val count: Int = 0) {
    /** The host page passes the tile kind (2, a photo) before the count; every tile here is a photo. */
    constructor(url: String?, kind: Int, count: Int) : this(url, count)
}
