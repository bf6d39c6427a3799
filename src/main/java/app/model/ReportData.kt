/*
 * Report payload set by fill: itemId comes from the ChatSettings name, type and host come from the
 * arguments, and appVersion and deviceId come from AppPrefs.nickname and AppPrefs.getHead().
 */
package app.model

import com.dranovio.chat.mvvm.common.AppPrefs

class ReportData {
    var itemId: String = ""
    var itemType: Int = 0
    var appVersion: String = ""
    var host: String = ""


    var deviceId: String = ""

    fun fill(item: ChatSettings, type: Int, hostName: String) {
        itemType = type
        this.appVersion = AppPrefs.nickname
        this.host = hostName
        this.deviceId = AppPrefs.getHead()
        itemId = item.name
    }
}
