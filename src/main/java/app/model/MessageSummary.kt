/*
 * Flattens an OrderRecord into the fields of a list row. apply runs in one try block, so a failure
 * partway keeps the fields already copied and leaves the later ones unchanged.
 */
package app.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import records.OrderRecord

class MessageSummary {
    var header: String = ""

    var name: String = ""

    var accountId: String = ""

    var roomId: Int = 0

    var lastBody: String = ""

    var msgType = 0

    var lastDate: String = ""

    var minLevel = 0

    var maxLevel = 0


    fun apply(msg: OrderRecord) {
        try {
            header = msg.head
            name = msg.name
            accountId = msg.aid
            roomId = msg.itemCount

            lastBody = msg.last_msg.msg_body
            msgType = msg.last_msg.type

            val time = msg.last_msg.time

            // 时间以秒为单位
            if (time.toInt() != 0) {
                // Seconds are scaled to milliseconds, so 86400 becomes 86400000; a zero time
                // leaves lastDate unchanged. Locale.ENGLISH fixes the output digits.
                var date = Date(time * 1000)
                var formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                lastDate = formatter.format(date)
            }


            minLevel = msg.last_msg.level.minimum
            maxLevel = msg.last_msg.level.maximum
        } catch (e: Exception) {
        }
    }
}
