// Stand-in for the report-file filters of the Facebook SDK's InstrumentUtility (not served here): kind 1
// takes crash-shield/crash/ANR reports, any other kind error reports.
package common

import java.io.File
import java.io.FilenameFilter

open class FileFilters(val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean =
        if (kind == 1) Regex("^(shield_log_|crash_log_|thread_check_log_|anr_log_)[0-9]+.json$").matches(name)
        else Regex("^error_log_[0-9]+.json$").matches(name)
}
