package records

/**
 * Translate request: street the text, city its language, email the target language. The call
 * screen sets the same fields as primary, secondary and tertiary.
 */
data class Contact(
    var street: String = "",
    var city: String = "",
    var email: String = ""
) {
    /**
     * primary, secondary and tertiary have no storage of their own; they read and write street,
     * city and email.
     */
    var primary: String
        get() = street
        set(value) { street = value }
    var secondary: String
        get() = city
        set(value) { city = value }
    var tertiary: String
        get() = email
        set(value) { email = value }
}
