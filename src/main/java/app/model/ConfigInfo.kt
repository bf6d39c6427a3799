package app.model

class ConfigInfo {

    var title: String = ""
    var subtitle: String = ""
    var message: String = ""

    /**
     * Defaults to 1 rather than 0.
     */
    var type: Int = 1

    // The names the follow list fills it under: host id, online status, picture and name.
    var aid: String
        get() = title
        set(value) {
            title = value
        }
    var status: Int
        get() = type
        set(value) {
            type = value
        }
    var head: String
        get() = subtitle
        set(value) {
            subtitle = value
        }
    var nickname: String
        get() = message
        set(value) {
            message = value
        }
}
