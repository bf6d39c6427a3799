// Stand-in for com.facebook.internal.instrument.crashreport.CrashHandler of the Facebook SDK (not served
// here): the uncaught-exception handler that saves a crash report for crashes inside the SDK and then hands
// the crash to the previous handler (Reports.send = send the saved crash reports; with no Facebook server
// they stay on disk).
package crash

import app.report.CrashReport

class KeyStore(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e.stackTrace.any { it.className.startsWith("com.facebook") }) {
            CrashReport(e, CrashReport.Source.CrashReport).report()
        }
        previousHandler?.uncaughtException(t, e)
    }

    object Reports {
        @JvmStatic
        fun send() {
        }
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instance: KeyStore? = null
    }
}
