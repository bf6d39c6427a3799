package app.model

import com.dranovio.chat.mvvm.common.AppPrefs
import records.LineRecord

class UserProfile {

    var userId: String = ""
    var headUrl: String = ""
    var country: String = ""
    var countryCode: String = "0"
    var nickname: String = ""
    var banner: String = ""
    var level: Int = 0
    var timestamp: Long = 0
    var role: Int = 1

    // The names the host page uses when it records a viewed profile (the recent list).
    var aid: String
        get() = userId
        set(value) {
            userId = value
        }
    var status: Int
        get() = role
        set(value) {
            role = value
        }
    // The picture the recent list shows.
    var head: String?
        get() = banner
        set(value) {
            banner = value ?: ""
        }
    // Shown after the name; kept in headUrl as apply does.
    var age: Int
        get() = headUrl.toIntOrNull() ?: 0
        set(value) {
            headUrl = "" + value
        }
    var time: Long
        get() = timestamp
        set(value) {
            timestamp = value
        }
    var remark: String = ""

    /**
     * Fills this profile from a host card of the home lists, as apply does.
     */
    fun fill(record: LineRecord?) = apply(record)

    fun apply(record: LineRecord?) {
        try {
            // A null record leaves every field unchanged.
            record?.let {
                this.userId = it.aid
                this.countryCode = it.countryCode
                this.role = it.discountLevel

                this.nickname = AppPrefs.userType.let { ut ->
                    val nick = it.note ?: ""
                    // Each space in the note is replaced with a heart emoji, written as its
                    // surrogate pair.
                    nick.replace(" ", "\uD83D\uDC95")
                }

                // 有 banner 时取出第一张，否则使用头像
                this.banner =
                    if (it.banner != null && it.banner.isNotEmpty()) it.banner.first() else it.head

                this.level = it.quantity
                // headUrl holds lineNumber as a string, not the head field.
                this.headUrl = "" + it.lineNumber
                this.country = it.country

                this.countryCode = it.countryCode
            }


        } catch (e: Exception) {

        }
    }
}
