// Stand-in for the popup library's manager (not identified, not served here): stateRegister = keep the
// builder of the popup being set up.
package app.popup

object PopupManager {
    @JvmStatic
    var registered: PopupConfig.Builder? = null

    @JvmStatic
    fun stateRegister(builder: PopupConfig.Builder) {
        registered = builder
    }
}
