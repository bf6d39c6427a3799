package records

/**
 * Host detail: depth 1 = I follow the host, shares 1 = the host follows me, price 1 = blocked,
 * clicks 1 = hi already sent, likes the call price per minute, author the nickname, isbn the
 * country, banner and tags the pictures.
 */
data class CatalogItem(
    var aid: String = "",
    var name: String = "",
    var author: String? = null,
    var head: String = "",
    var avatar: String = "",
    var title: String = "",
    var isbn: String = "",
    var depth: Int = 0,
    var shares: Int = 0,
    var price: Int = 0,
    var clicks: Int = 0,
    var likes: Int = 0,
    var banner: List<Picture> = emptyList(),
    var tags: List<Picture> = emptyList()
) {
    /** 1 when I follow the host: the follow flag (depth) under the name the host page and chat read. */
    var followed: Int
        get() = depth
        set(value) {
            // followed and depth are one field, so writing either changes both.
            depth = value
        }

    /** Online status on the host page: 0 offline, 1 online, 2 busy. */
    var status: Int = 0

    /** The host's age, shown after the name on the host page. */
    var age: Int = 0

    /** The nickname (author) under the name the host page reads. */
    var nickname: String?
        get() = author
        set(value) {
            // nickname and author are one field.
            author = value
        }

    /** The country (isbn) under the name the host page reads. */
    var country: String
        get() = isbn
        set(value) {
            isbn = value
        }

    /** The hi-message state (clicks): 0 = no hi sent yet, so free messages can be offered. */
    var chatState: Int
        get() = clicks
        set(value) {
            // chatState and clicks are one field. Setting it away from 0 stops the free-message
            // offer.
            clicks = value
        }

    /** The block state: the block request writes its type into price (1 = blocked). */
    var blocked: Int
        get() = price
        set(value) {
            // blocked, blockState and price all share one field. price holds the block state, and
            // the call price is in likes.
            price = value
        }

    /**
     * name and image default to empty strings.
     */
    data class Picture(
        var name: String = "",
        var image: String = ""
    )

    /** The user id (aid), as the chat's block action reads it. */
    val uid: String get() = aid

    /** 1 when blocked (price, where the block request writes its type). */
    val blockState: Int get() = price
}
