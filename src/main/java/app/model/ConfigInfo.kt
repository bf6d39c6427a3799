package app.model

class ConfigInfo {

    var title: String = ""
    var subtitle: String = ""
    var message: String = ""

    /**
     * Defaults to 1 rather than 0.
     */
    var type: Int = 1
}
