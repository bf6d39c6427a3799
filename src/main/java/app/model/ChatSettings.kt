/*
 * Mutable chat settings whose fields all have defaults, including a semicolon-separated
 * sceneRange.
 */
package app.model

class ChatSettings {
    var status: Int = 0
    var name: String = ""
    var detail: String = ""
    var enabled: Boolean = false

    var position: Int = 0

    var sceneRange = "1;66;88"
    var extra: String = ""

}
