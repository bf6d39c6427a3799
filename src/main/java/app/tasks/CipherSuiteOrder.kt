package app.tasks

import okhttp3.CipherSuite

/**
 * OkHttp's CipherSuite.ORDER_BY_NAME (internal in OkHttp 4), as SortComparator calls it:
 * compares Java names of cipher suites ignoring their "TLS_"/"SSL_" prefix.
 */
fun CipherSuite.Companion.orderByName(a: String, b: String): Int {
    // This skips the four-character prefix, so TLS_X and SSL_X compare equal; names under four
    // characters compare by length only.
    var i = 4
    val limit = minOf(a.length, b.length)
    while (i < limit) {
        val charA = a[i]
        val charB = b[i]
        if (charA != charB) return if (charA < charB) -1 else 1
        i++
    }
    val lengthA = a.length
    val lengthB = b.length
    if (lengthA != lengthB) return if (lengthA < lengthB) -1 else 1
    return 0
}
