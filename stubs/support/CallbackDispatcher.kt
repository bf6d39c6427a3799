// Stand-in for the Facebook SDK's ModelManager rule-file callback (not served here; R8 merged it into a
// lambda class): when the rule file is there, it and the model go to the task handler.
package support

import download.FileDownloadTask
import ml.Model
import ml.ModelManager
import java.io.File

class CallbackDispatcher(val handler: ModelManager.TaskHandler, val kind: Int, val model: Model) : FileDownloadTask.Callback {
    override fun loadRulesFile(file: File) {
        handler.model = model
        handler.ruleFile = file
    }
}
