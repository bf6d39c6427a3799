// Stand-in for com.facebook.appevents.ml.Utils of the Facebook SDK (not served here): mlDir = the directory
// for model and rule files.
package ml

import com.facebook.FacebookSdk
import java.io.File

object ModelUtils {
    @JvmStatic
    fun mlDir(): File? {
        val dir = File(FacebookSdk.getContext().filesDir, "facebook_ml/")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }
}
