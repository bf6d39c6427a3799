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

    fun apply(dbUserRecord: LineRecord?) {
        try {
            // A null record leaves every field unchanged.
            dbUserRecord?.let {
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
                    if (it.banner != null && it.banner.isNotEmpty()) it.banner.removeFirst() else it.head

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
