package records

/** Login request: device, locale and referrer data (platform 9, channel "g3"). */
data class VendorRecord(
    var platform: Int = 0,
    var channel: String = "",
    var loginType: Int = 0,
    var timeZoneName: String = "",
    var terms: String = "",
    var timeZoneId: String = "",
    var deviceModel: String = "",
    var osVersion: String = "",
    var simOperator: String = "",
    var referrer: String = ""
)
