// Stand-in for a request listener reached through DispatchRunnable kind 13 (app.network.Request in the app's
// code; origin not identified): callback.onError = report the failure.
package app.network

class Request {
    interface Callback {
        fun onError(e: Exception)
    }

    class Listener(val callback: Callback)
}
