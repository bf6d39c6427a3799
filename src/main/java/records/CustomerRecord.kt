package records

/**
 * Current user's profile: city is the uid, email the nickname, customerName the avatar URL, age the
 * vip level, zip the wallet value (also the RTC uid), creditDays the coin balance, notes the
 * language stored on the server. aid, name, head and loyaltyYears are the same values under the
 * names other screens read.
 */
data class CustomerRecord(
    var city: String = "",
    var email: String = "",
    var customerName: String = "",
    var age: Int = 0,
    var zip: Int = 0,
    var creditDays: Int = 0,
    var notes: String = "",
    var translate_id: String = ""
) {
    /**
     * These read-only names always follow city, email, customerName and age, including after
     * copy() or any later change.
     */
    val aid: String get() = city
    val name: String get() = email
    val head: String get() = customerName
    val loyaltyYears: Int get() = age
}
