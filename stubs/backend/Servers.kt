// Stand-in for the app's REST backend and IM server (the real ones can't be had): starts both on
// free loopback ports around one Backend and points the app at them.
package backend

/**
 * [start] runs the [RestServer] and the [ImServer] sharing [backend] and sets the system
 * properties the app reads: `chat.api.url` (http://127.0.0.1:<port>/) and `chat.im.url`
 * (ws://127.0.0.1:<port>/, the client adds ?token=<session token>).
 */
class Servers private constructor(val backend: Backend) {
    val rest = RestServer(backend)
    val im = ImServer(backend)

    fun stop() {
        rest.stop()
        im.stop(1000)
    }

    companion object {
        fun start(backend: Backend = Backend()): Servers = Servers(backend).apply {
            rest.start()
            im.startAndWait()
            System.setProperty("chat.api.url", rest.url)
            System.setProperty("chat.im.url", im.url)
        }
    }
}
