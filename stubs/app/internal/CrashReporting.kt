// Stand-in for the Facebook SDK's ErrorReportHandler state (not served here): isEnabled = error reports are
// already being sent by the crash handler.
package app.internal

object CrashReporting {
    @JvmStatic
    var isEnabled = false
}
