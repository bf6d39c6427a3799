// Stand-in for com.facebook.appevents.internal.FileDownloadTask of the Facebook SDK (not served here):
// downloads a URL to a file in the background, then hands the file to the callback.
package download

import android.os.AsyncTask
import java.io.File
import java.net.URL

@Suppress("DEPRECATION")
class FileDownloadTask(private val uriStr: String, private val destFile: File, private val onSuccess: Callback) :
    AsyncTask<String, Void, Boolean>() {

    interface Callback {
        fun loadRulesFile(file: File)
    }

    fun execute() {
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg args: String?): Boolean = try {
        URL(uriStr).openStream().use { input -> destFile.outputStream().use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(isSuccess: Boolean) {
        if (isSuccess) onSuccess.loadRulesFile(destFile)
    }
}
